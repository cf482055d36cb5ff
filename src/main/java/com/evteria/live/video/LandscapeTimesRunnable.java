/*
 * Records one landscape-view statistics event, then clears the activity's delayTask field to mark
 * the pending task as done.
 */
package com.evteria.live.video;

import com.evteria.live.common.stat.StatisticsManager;

class LandscapeTimesRunnable implements Runnable {
    final LiveActivity activity;

    LandscapeTimesRunnable(LiveActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        StatisticsManager.getInstance().recordEvent("ml_app", "key", "key_live_landscape", "times", "1");
        activity.delayTask = null;
    }
}
