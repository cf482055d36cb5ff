/*
 * Completion action for loadFeedsList that disposes the presenter's stored subscription when the
 * stream finishes, so the in-flight check lets the next load through.
 */
package com.evteria.live.feeds.presenter;

import io.reactivex.functions.Action;

class ListLoadDisposeAction implements Action {
    final FeedsInfoListLoadPresenter presenter;

    ListLoadDisposeAction(FeedsInfoListLoadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.loadSubscription.dispose();
    }
}
