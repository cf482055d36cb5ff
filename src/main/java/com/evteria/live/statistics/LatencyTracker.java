/*
 * Holds one process-wide pair of start and end times, each set by its own call, and turns them
 * into a delay on request.
 */
package com.evteria.live.statistics;

import com.common.log.Logger;

public class LatencyTracker {
    private final String TAG = LatencyTracker.class.getSimpleName();
    private volatile long startTime = 0;
    private volatile long endTime = 0;
    private volatile long delay = 0;
    private static LatencyTracker instance = null;

    private LatencyTracker() {

    }

    /**
     * Synchronized so concurrent first calls create a single instance.
     */
    public static synchronized LatencyTracker getInstance() {
        if (instance == null) {
            instance = new LatencyTracker();
        }
        return instance;
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    public void setEndTime(long time) {
        endTime = time;
    }

    public long getDelay() {
        // Start 1000 and end 1350 give 350; an end that is not after the start gives 0 plus a
        // warning.
        delay = endTime - startTime;
        if (delay <= 0) {
            Logger.logWarnTagged(TAG, "data is not correct");
            return 0;
        }
        Logger.logWarnTagged(TAG, "delay time is :" + delay + "ms");
        return delay;
    }

    public long getStartTime() {
        return startTime;
    }
}
