package com.evteria.live.shortvideo.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the short video pager: its items, the timestamp the next page starts from and
 * whether there are more pages.
 */
public class VideoPagerModel implements Serializable {
    private long timestamp;
    private boolean more;
    private List<VideoPagerItemModel> pageItems;

    public long getTimestamp() {
        return timestamp;
    }

    public boolean getMore() {
        return more;
    }

    public List<VideoPagerItemModel> getPageItems() {
        return pageItems;
    }
}
