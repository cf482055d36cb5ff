package com.evteria.live.statistics;

import com.evteria.live.statistics.action.ActionStatisticItem;
import com.evteria.live.statistics.action.V5MilinkStatisticWorker;

/**
 * Counts app events: each call records the event key of a category with a count (or a duration in
 * milliseconds) as an action statistics item, which the MiLink statistics worker sends.
 */
public class StatisticsManager2 {
    /**
     * Log type of the counted items recorded here.
     */
    public static final int LOG_TYPE_COUNT = 10002;

    private static final StatisticsManager2 sInstance = new StatisticsManager2();

    public static StatisticsManager2 getInstance() {
        return sInstance;
    }

    public void record(String category, String key, long count) {
        ActionStatisticItem item = new ActionStatisticItem();
        item.logType = LOG_TYPE_COUNT;
        item.date = System.currentTimeMillis();
        item.extStr.put("category", category);
        item.extStr.put("key", key);
        item.extStr.put("count", String.valueOf(count));
        V5MilinkStatisticWorker.getInstance().record(item);
    }

    public void recordEvent(String category, String key, long count) {
        record(category, key, count);
    }

    public void recordCount(String category, String key, long count) {
        record(category, key, count);
    }

    public void recordCountEvent(String category, String key, long count) {
        record(category, key, count);
    }

    public void addCount(String category, String key, long count) {
        record(category, key, count);
    }

    public void report(String category, String key, long count) {
        record(category, key, count);
    }

    public void recordValue(String category, String key, long value) {
        record(category, key, value);
    }

    public void recordKeyCount(String category, String key, long count) {
        record(category, key, count);
    }

    public void recordDuration(String category, String key, long duration) {
        record(category, key, duration);
    }

    public void track(String category, String key, long count) {
        record(category, key, count);
    }
}
