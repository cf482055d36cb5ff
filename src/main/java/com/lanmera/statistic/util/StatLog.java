package com.lanmera.statistic.util;

import com.lanmera.statistic.log.StatLogger;

/**
 * Debug lines of the stat module, tagged by topic.
 */
public class StatLog {

    public static void log(String tag, String message) {
        StatLogger.debug(tag, message);
    }
}
