package com.evteria.live.common.statistics;

import com.evteria.live.statistics.action.ActionStatisticItem;
import com.evteria.live.statistics.action.V5MilinkStatisticWorker;

/**
 * Counters of the home screen (channel clicks and viewing time, splash pictures): each report
 * records the key with its value as an action statistics item, which the MiLink statistics worker
 * sends.
 */
public class StatisticsManager {
    /**
     * Log type of the counter items recorded here.
     */
    public static final int LOG_TYPE_COUNTER = 10004;

    private static final StatisticsManager sInstance = new StatisticsManager();

    public static StatisticsManager getInstance() {
        return sInstance;
    }

    public static StatisticsManager getStatistics() {
        return sInstance;
    }

    public void report(String key, long value) {
        ActionStatisticItem item = new ActionStatisticItem();
        item.logType = LOG_TYPE_COUNTER;
        item.date = System.currentTimeMillis();
        item.extStr.put("key", key);
        item.extStr.put("value", String.valueOf(value));
        V5MilinkStatisticWorker.getInstance().record(item);
    }

    public void increment(String key, long count) {
        report(key, count);
    }
}
