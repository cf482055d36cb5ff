package com.evteria.live.common.stat.event;

/**
 * State shared by the statistics events of a session.
 */
public class StatisticsEvent {

    /**
     * Set when the app was opened by a scheme link that asked to wake it up, so the statistics
     * of this session can tell such starts apart.
     */
    public static volatile boolean wakeup = false;
}
