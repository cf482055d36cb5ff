package com.evteria.live.infomation.module.smallvideo;

import com.evteria.live.infomation.view.PersonInfoEmptyView;

/**
 * Retry handler for the empty view; it simply re-runs loadData, which only issues a new first-page
 * request when needsInitialLoad has been set back to true.
 */
class EmptyRetryListener implements PersonInfoEmptyView.RetryCallback {
    final PersonInfoSmallVideoView view;

    EmptyRetryListener(PersonInfoSmallVideoView actualView) {
        this.view = actualView;
    }

    @Override
    public void onRetry() {
        view.loadData();
    }
}
