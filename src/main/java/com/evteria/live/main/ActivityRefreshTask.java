/*
 * Runnable that, when run, calls showShortVideoGuide on the LiveMainActivity passed to its
 * constructor.
 */
package com.evteria.live.main;

class ActivityRefreshTask implements Runnable {

    final LiveMainActivity activity;

    ActivityRefreshTask(LiveMainActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showShortVideoGuide();
    }
}
