/*
 * Completion action for loadFeedsListByType that disposes the presenter's stored subscription when
 * the stream finishes, so the in-flight check lets the next load through.
 */
package com.evteria.live.feeds.presenter;

import io.reactivex.functions.Action;

class ListLoadMoreDisposeAction implements Action {
    final FeedsInfoListLoadPresenter presenter;

    ListLoadMoreDisposeAction(FeedsInfoListLoadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.loadSubscription.dispose();
    }
}
