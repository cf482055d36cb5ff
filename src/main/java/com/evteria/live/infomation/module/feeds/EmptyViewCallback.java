/*
 * Retry hook for the profile's empty view: each retry tap calls loadData on the owning
 * PersonInfoFeedsView again.
 */
package com.evteria.live.infomation.module.feeds;

import com.evteria.live.infomation.view.PersonInfoEmptyView;

class EmptyViewCallback implements PersonInfoEmptyView.RetryCallback {
    final PersonInfoFeedsView feedsView;

    EmptyViewCallback(PersonInfoFeedsView feedsView) {
        this.feedsView = feedsView;
    }

    @Override
    public void onRetry() {
        feedsView.loadData();
    }
}
