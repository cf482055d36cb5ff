package com.evteria.live.common.stat;

import com.common.log.Logger;
import com.evteria.live.common.stat.model.StatisticsEvent;
import com.evteria.live.statistics.action.ActionStatisticItem;
import com.evteria.live.statistics.action.V5MilinkStatisticWorker;

/**
 * Records named app events (a category, a key and a value) as action statistics items; the
 * MiLink statistics worker sends them to the server.
 */
public class StatisticsManager {
    /**
     * Log type of the key/value items recorded here.
     */
    public static final int LOG_TYPE_KEY_VALUE = 10001;

    private static final StatisticsManager sInstance = new StatisticsManager();

    public static StatisticsManager getInstance() {
        return sInstance;
    }

    public void recordKeyValue(String category, String key, String value) {
        ActionStatisticItem item = new ActionStatisticItem();
        item.logType = LOG_TYPE_KEY_VALUE;
        item.date = System.currentTimeMillis();
        item.extStr.put("category", category);
        item.extStr.put(key, value);
        V5MilinkStatisticWorker.getInstance().record(item);
    }

    /**
     * Records an event of the category with two named values, e.g.
     * {@code report("ml_app", "key", "some_event", "times", "1")}.
     */
    public void report(String category, String name1, String value1, String name2, String value2) {
        ActionStatisticItem item = new ActionStatisticItem();
        item.logType = LOG_TYPE_KEY_VALUE;
        item.date = System.currentTimeMillis();
        item.extStr.put("category", category);
        item.extStr.put(name1, value1);
        item.extStr.put(name2, value2);
        V5MilinkStatisticWorker.getInstance().record(item);
    }

    public void recordEvent(String key, String value) {
        recordKeyValue("ml_app", key, value);
    }

    public void recordEvent(String key, long count) {
        increase(key, count);
    }

    public void recordEvent(String category, String key, long count) {
        recordKeyValue(category, key, String.valueOf(count));
    }

    /**
     * Records an app event under its key with a tag and two values (for example a gift id and its
     * price).
     */
    public void recordEvent(String key, String tag, String value1, String value2) {
        reportEvent("ml_app", "key", key, "tag", tag, "value1", value1, "value2", value2);
    }

    /**
     * Counts an app event: records the key with the count under the "ml_app" category.
     */
    public void increase(String key, long count) {
        recordEvent("ml_app", key, count);
    }

    public void recordCount(String key, long count) {
        increase(key, count);
    }

    public void recordCount(String category, String key, long count) {
        recordEvent(category, key, count);
    }

    /**
     * Records an event of the category with name/value pairs given in turn.
     */
    public void reportEvent(String category, String... keyValues) {
        ActionStatisticItem item = new ActionStatisticItem();
        item.logType = LOG_TYPE_KEY_VALUE;
        item.date = System.currentTimeMillis();
        item.extStr.put("category", category);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            item.extStr.put(keyValues[i], keyValues[i + 1]);
        }
        V5MilinkStatisticWorker.getInstance().record(item);
    }

    public void record(String category, String name1, String value1, String name2, String value2) {
        report(category, name1, value1, name2, value2);
    }

    public void recordKeyValues(String category, String name1, String value1, String name2, String value2) {
        report(category, name1, value1, name2, value2);
    }

    public void recordEvent(String category, String name1, String value1, String name2, String value2) {
        report(category, name1, value1, name2, value2);
    }

    public void recordValue(String key, long value) {
        recordEvent("ml_app", key, value);
    }

    /**
     * Records that an item was shown: its key and tag with the number of times.
     */
    public void recordExposure(String key, String tag, long count) {
        reportEvent("ml_app", "key", key, "tag", tag, "times", String.valueOf(count));
    }

    /**
     * Records a timed event (e.g. watching a room): the key with its tag, start and stop times.
     */
    public void recordTimeRange(String key, String tag, String startTime, String stopTime) {
        reportEvent("ml_app", "key", key, "tag", tag, "start", startTime, "stop", stopTime);
    }

    /**
     * Queues the event; the MiLink statistics worker sends it with its next delayed batch.
     */
    void recordDelay(StatisticsEvent event) {
        Logger.logDebug("StatisticsManager recordDelay " + event.getKey());
        recordDelayNoLog(event);
    }

    void recordDelayNoLog(StatisticsEvent event) {
        ActionStatisticItem item = new ActionStatisticItem();
        item.logType = LOG_TYPE_KEY_VALUE;
        item.date = event.getTimestamp();
        item.extStr.putAll(event.getCommonParams());
        item.extStr.putAll(event.getParams());
        item.extStr.put("key", event.getKey());
        V5MilinkStatisticWorker.getInstance().recordDelayed(item);
    }
}
