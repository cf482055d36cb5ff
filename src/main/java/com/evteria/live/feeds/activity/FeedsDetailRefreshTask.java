/*
 * Runnable that makes the feed detail activity finish through finishWithResult when it runs.
 */
package com.evteria.live.feeds.activity;

class FeedsDetailRefreshTask implements Runnable {
    final FeedsDetailActivity activity;

    FeedsDetailRefreshTask(FeedsDetailActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        activity.finishWithResult();
    }
}
