/*
 * Runnable that records app use time and re-posts itself on the activity handler, repeating every
 * 600,000 ms (10 minutes) until removed from the handler.
 */
package com.evteria.live.main;

class PeriodicRefreshTask implements Runnable {
    final LiveMainActivity activity;

    PeriodicRefreshTask(LiveMainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.trackAppUseLength();
        activity.handler.postDelayed(this, 10 * 60 * 1000);
    }
}
