/*
 * Shared event-name strings; the fields are static but not final, so callers can reassign them.
 */
package com.evteria.live.statistics;

public class StatisticEvents {
    public static String punishEvent = "Punish";
    public static String frameExposeEvent = "zhizun_frame_expose";
}
