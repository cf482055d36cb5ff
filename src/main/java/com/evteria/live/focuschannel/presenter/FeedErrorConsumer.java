/*
 * Error handler for the home-page feed request: it logs the Throwable and lets the view end its
 * refresh state through onFeedsFailed. It also gets the error RxJava 2 raises when the presenter's
 * mapper returns null for a missing or non-zero-ret response.
 */
package com.evteria.live.focuschannel.presenter;

import com.common.log.Logger;
import com.evteria.live.focuschannel.view.FocusLiveShowView;

class FeedErrorConsumer implements io.reactivex.functions.Consumer {
    final FocusFeedPresenter presenter;
    final FocusLiveShowView view;

    FeedErrorConsumer(FocusFeedPresenter presenter, FocusLiveShowView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void accept(Object o) throws Exception {
        this.onFeedsFailed((Throwable) o);
    }

    public void onFeedsFailed(Throwable throwable) {
        Logger.logVerboseTagged(FocusFeedPresenter.TAG, "getHomePageFeedList failed=" + throwable);
        view.onFeedsFailed();
    }
}
