/*
 * Deferred task that finishes the youth mode open-or-close activity when it runs.
 */
package com.evteria.live.activity;

class YouthModeFinishRunnable implements Runnable {
    final YouthModeOpenOrCloseActivity activity;

    YouthModeFinishRunnable(YouthModeOpenOrCloseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
