/*
 * Runnable that calls the activity's loadInitialData and then checkIsInCanceling2, in that order,
 * on each run.
 */
package com.evteria.live.main;

class LiveMainInitTask implements Runnable {
    final LiveMainActivity activity;

    LiveMainInitTask(LiveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadInitialData();
        activity.checkIsInCanceling2();
    }
}
