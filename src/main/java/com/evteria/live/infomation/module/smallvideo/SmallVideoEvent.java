package com.evteria.live.infomation.module.smallvideo;

/**
 * Posted on the event bus when a small video's numbers change: the video id, the new view count,
 * and a value naming the list the change comes from.
 */
public class SmallVideoEvent {
    private final String videoId;
    private final int viewCount;
    private final String value;

    public SmallVideoEvent(String videoId, int viewCount, String value) {
        this.videoId = videoId;
        this.viewCount = viewCount;
        this.value = value;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getValue() {
        return value;
    }
}
