/*
 * Stand-in for the Xiaomi analytics SDK (not served by any registry): the tracker of one config
 * key; tracked actions are accepted and dropped.
 */
package com.xiaomi.analytics;

public class Tracker {
    private final String configKey;

    Tracker(String configKey) {
        this.configKey = configKey;
    }

    public void track(Action action, LogEvent.IdType idType) {
    }
}
