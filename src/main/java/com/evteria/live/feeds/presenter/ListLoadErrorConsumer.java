/*
 * Error handler for loadFeedsList that clears RecommendManager's refreshing flag and passes the
 * error to the view with code 1 and the caller's isRefresh flag.
 */
package com.evteria.live.feeds.presenter;

import com.evteria.live.feeds_recommend.RecommendManager;

import io.reactivex.functions.Consumer;

class ListLoadErrorConsumer implements Consumer<Throwable> {
    final FeedsInfoListLoadPresenter presenter;
    final boolean isRefresh;

    ListLoadErrorConsumer(FeedsInfoListLoadPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        handleError(throwable);
    }

    public void handleError(Throwable throwable) throws Exception {
        // Cleared before the view check so the flag is reset even when no view is attached.
        RecommendManager.getInstance().setRefreshing(false);
        if (presenter.view != null) {
            presenter.view.showListError(1, "error", throwable, isRefresh);
        }
    }
}
