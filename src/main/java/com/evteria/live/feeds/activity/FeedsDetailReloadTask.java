/*
 * Runnable whose only action is to end the feed detail activity by calling finishWithResult.
 */
package com.evteria.live.feeds.activity;

class FeedsDetailReloadTask implements Runnable {
    final FeedsDetailActivity activity;

    FeedsDetailReloadTask(FeedsDetailActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        activity.finishWithResult();
    }
}
