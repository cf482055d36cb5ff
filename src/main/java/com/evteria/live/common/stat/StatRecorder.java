package com.evteria.live.common.stat;

/**
 * Records a counted or timed value under a key (for example a click count or a viewing
 * duration); the value goes out through {@link StatisticsManager} with the app's events.
 */
public class StatRecorder {

    private static final StatRecorder sInstance = new StatRecorder();

    public static StatRecorder getInstance() {
        return sInstance;
    }

    public void record(String key, long value) {
        StatisticsManager.getInstance().increase(key, value);
    }
}
