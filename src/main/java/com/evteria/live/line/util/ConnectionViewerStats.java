/*
 * Records connection-viewer counters under keys built from a fixed prefix, the shared tag and a
 * caller-supplied id; tag "1" and id "42" give "connection_viewer-send-1-42".
 */
package com.evteria.live.line.util;

import com.evteria.live.common.stat.StatisticsManager;

public class ConnectionViewerStats {
    /**
     * Static and shared by every report method, so setTag changes the key of all later reports.
     */
    public static String tag = "1";

    public static void setTag(String tag) {
        ConnectionViewerStats.tag = tag;
    }

    public static void reportSend(String id) {
        String key = String.format("connection_viewer-send-%s-%s", tag, id);
        StatisticsManager.getInstance().recordEvent(key, 1L);
    }

    public static void reportStop(String id) {
        String key = String.format("connection_viewer-stop-%s-%s", tag, id);
        StatisticsManager.getInstance().recordEvent(key, 1L);
    }

    public static void reportSuccess(String id) {
        String key = String.format("connection_viewer-successful-%s-%s", tag, id);
        StatisticsManager.getInstance().recordEvent(key, 1L);
    }

    public static void reportRefused(String id) {
        String key = String.format("connection_viewer-refused-%s-%s", tag, id);
        StatisticsManager.getInstance().recordEvent(key, 1L);
    }

    public static void reportOvertime(String id) {
        String key = String.format("connection_viewer-overtime-%s-%s", tag, id);
        StatisticsManager.getInstance().recordEvent(key, 1L);
    }

    /**
     * Passes count as the event value instead of 1, under "connection_viewer-times-<tag>-<id>".
     */
    public static void reportTimes(String id, long count) {
        String key = String.format("connection_viewer-times-%s-%s", tag, id);
        StatisticsManager.getInstance().recordEvent(key, count);
    }
}
