/*
 * Holds one MV entry copied from a protobuf MVData and exposes its id, cover, title, duration and
 * play count through getters. The no-argument constructor leaves strings null and numbers zero.
 */
package com.evteria.live.longvideo.model;

import com.evteria.live.proto.CommonChannel.MVData;

public class MvModel {
    private String feedId;
    private String coverUrl;
    private int width;
    private int height;
    private String title;
    private long duration;
    private int playCount;

    public MvModel(MVData mv) {
        feedId = mv.getFeedId();
        coverUrl = mv.getCoverUrl();
        width = mv.getWidth();
        height = mv.getHeight();
        title = mv.getTitle();
        duration = mv.getDuration();
        playCount = mv.getPlayCount();
    }

    public MvModel() {

    }

    public String getFeedId() {
        return feedId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public long getDuration() {
        return duration;
    }

    public int getPlayCount() {
        return playCount;
    }
}
