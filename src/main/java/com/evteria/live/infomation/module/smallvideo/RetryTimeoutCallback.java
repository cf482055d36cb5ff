package com.evteria.live.infomation.module.smallvideo;

/**
 * Runs one second after scheduleRetry and resets the view so loading can start again. The next
 * loadData call repeats the first-page request, and the next scroll near the end can request a
 * page again.
 */
class RetryTimeoutCallback implements io.reactivex.functions.Consumer {
    final PersonInfoSmallVideoView view;

    RetryTimeoutCallback(PersonInfoSmallVideoView view) {
        this.view = view;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onRetryResult((Long) obj);
    }

    public void onRetryResult(Long result) {
        // The empty view goes to state 3 and the footer to state 2, and hasMoreData is set true so
        // paging is allowed again.
        view.needsInitialLoad = true;
        view.emptyView.setState(3);
        view.hasMoreData = true;
        view.adapter.setFooterState(2);
    }
}
