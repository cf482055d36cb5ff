/*
 * Reports one landscape-watch count under the "ml_app" category, then clears the activity's
 * landscapeStatsTask field.
 */
package com.evteria.live.video;

import com.evteria.live.common.stat.StatisticsManager;

class LandscapeStatsRunnable implements Runnable {
    final WatchActivity activity;

    LandscapeStatsRunnable(WatchActivity watchActivity) {
        this.activity = watchActivity;
    }

    @Override
    public void run() {
        StatisticsManager.getInstance().report("ml_app", "key", "key_watch_landscape", "times", "1");
        this.activity.landscapeStatsTask = null;
    }
}
