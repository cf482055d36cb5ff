/*
 * Stand-in for the Xiaomi analytics SDK (not served by any registry): hands out trackers by config
 * key; what they track is accepted and dropped.
 */
package com.xiaomi.analytics;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Analytics {
    private static volatile Analytics instance;

    private final Map<String, Tracker> trackers = new ConcurrentHashMap<>();

    private Analytics() {
    }

    public static Analytics getInstance(Context context) {
        if (instance == null) {
            synchronized (Analytics.class) {
                if (instance == null) {
                    instance = new Analytics();
                }
            }
        }
        return instance;
    }

    public Tracker getTracker(String configKey) {
        Tracker tracker = trackers.get(configKey);
        if (tracker == null) {
            tracker = new Tracker(configKey);
            trackers.put(configKey, tracker);
        }
        return tracker;
    }
}
