/*
 * Closes the refresh header or footer when a topic page request started by
 * TopicLiveShowPresenter.loadPage completes normally.
 */
package com.evteria.live.presenter;

import io.reactivex.functions.Action;

class CompleteAction implements Action {
    final TopicLiveShowPresenter presenter;

    CompleteAction(TopicLiveShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        // refreshLayout is assigned in bindViews, so it is still null if a request ends before
        // views are bound.
        if (null != presenter.refreshLayout) {
            presenter.refreshLayout.closeHeaderOrFooter();
        }
    }
}
