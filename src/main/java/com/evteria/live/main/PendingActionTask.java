/*
 * Runnable that runs the activity's pending action against firstFragment as it is when run, not
 * when the task is built.
 */
package com.evteria.live.main;

class PendingActionTask implements Runnable {
    final LiveMainActivity activity;

    PendingActionTask(LiveMainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.doPendingAction(activity.firstFragment);
    }
}
