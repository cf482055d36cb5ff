package com.evteria.live.common.cache;

/**
 * Empty class with no fields or methods, so an instance carries no state.
 */
public class RecordQueue {

    /**
     * A watch screen was created; other watch screens close on it.
     */
    public static class WatchActivityCreateEvent {
    }
}
