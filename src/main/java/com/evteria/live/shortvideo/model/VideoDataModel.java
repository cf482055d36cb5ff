package com.evteria.live.shortvideo.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a short video list: the videos and where the next page starts (0 when there is
 * none).
 */
public class VideoDataModel implements Serializable {
    public List<VideoItemModel> items;
    private int nextStart;

    public int getNextStart() {
        return nextStart;
    }
}
