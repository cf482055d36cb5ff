package com.evteria.live.infomation.module.smallvideo;

/**
 * Posted on the event bus when a small video was removed: its id and a value naming the list the
 * change comes from.
 */
public class VideoRemovedEvent {
    private final String videoId;
    private final String value;

    public VideoRemovedEvent(String videoId, String value) {
        this.videoId = videoId;
        this.value = value;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getValue() {
        return value;
    }
}
