package com.evteria.live.infomation.module.smallvideo;

/**
 * Posted on the event bus by the small video row of a channel: show true when the row has too few
 * videos to fill it, so the channel list drops the row (and its head).
 */
public class SmallVideoShowEvent {
    private final boolean show;

    public SmallVideoShowEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
