/*
 * Success handler for the home-page feed request: the cast FeedPageData goes straight to the
 * view's onFeedsLoaded on the main thread, where the view decides whether to replace or append.
 */
package com.evteria.live.focuschannel.presenter;

import com.evteria.live.focuschannel.view.FocusLiveShowView;

class FeedSuccessConsumer implements io.reactivex.functions.Consumer {
    final FocusFeedPresenter presenter;
    final FocusLiveShowView view;

    FeedSuccessConsumer(FocusFeedPresenter presenter, FocusLiveShowView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void accept(Object o) throws Exception {
        this.onFeedsLoaded((FocusFeedPresenter.FeedPageData) o);
    }

    public void onFeedsLoaded(FocusFeedPresenter.FeedPageData feedPageData) {
        view.onFeedsLoaded(feedPageData);
    }
}
