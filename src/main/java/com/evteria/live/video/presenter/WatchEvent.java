package com.evteria.live.video.presenter;

/**
 * Events of the watch screen, posted on EventBus.
 */
public class WatchEvent {

    /**
     * The live being watched has ended; windows opened over it close themselves.
     */
    public static class LiveEnd {
    }
}
