/*
 * Runnable wrapper that calls the refresh layout's resetTargetLayout when run.
 */
package com.evteria.live.relation;

class ResetRunnable implements Runnable {
    final SuperSwipeRefreshLayout refresher;

    ResetRunnable(SuperSwipeRefreshLayout refresher) {
        this.refresher = refresher;
    }

    public void run() {
        refresher.resetTargetLayout();
    }
}
