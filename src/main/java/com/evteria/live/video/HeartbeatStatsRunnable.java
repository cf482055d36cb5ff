/*
 * Reports a leave-room stat for the current room with a fixed 60000 ms value. It then queues the
 * activity's heartbeatRunnable on mainHandler 60 s later, removing any pending copy first so that
 * only one stays queued.
 */
package com.evteria.live.video;

import com.evteria.live.statistics.StatisticsManager;

class HeartbeatStatsRunnable implements Runnable {
    final WatchActivity activity;

    HeartbeatStatsRunnable(WatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StatisticsManager.reportLeaveRoom("mibo", String.valueOf(this.activity.roomData.getUid()), "", this.activity.roomData.getRoomId(), String.valueOf(60000L));
        this.activity.mainHandler.removeCallbacks(this.activity.heartbeatRunnable);
        this.activity.mainHandler.postDelayed(this.activity.heartbeatRunnable, 60000L);
    }
}
