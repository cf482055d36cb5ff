/*
 * Tells the activity's feeds adapter that all of its data changed, so every visible row is
 * rebound.
 */
package com.evteria.live.feeds.activity;

class ShowFeedsNewMessageRefresher implements Runnable {
    final ShowFeedsNewMessageActivity activity;

    ShowFeedsNewMessageRefresher(ShowFeedsNewMessageActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.feedsAdapter.notifyDataSetChanged();
    }
}
