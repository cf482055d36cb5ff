/*
 * Reads the current delay and start time from LatencyTracker and passes them to
 * WatchActivity.updateLatency, with the delay cast to int.
 */
package com.evteria.live.video;

import com.evteria.live.statistics.LatencyTracker;

class UpdateNetStatsRunnable implements Runnable {
    final WatchActivity activity;

    UpdateNetStatsRunnable(WatchActivity watchActivity) {
        this.activity = watchActivity;
    }

    @Override
    public void run() {
        int delay = (int) LatencyTracker.getInstance().getDelay();
        WatchActivity.updateLatency(this.activity, delay, LatencyTracker.getInstance().getStartTime());
    }
}
