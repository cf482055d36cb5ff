/*
 * Error handler for one like or unlike request from FeedsLikePresenter; it keeps the feed and the
 * direction so the view's showLikeError can say which action failed.
 */
package com.evteria.live.feeds.presenter;

import com.evteria.live.feeds.model.FeedsInfo;

import io.reactivex.functions.Consumer;

class LikeErrorConsumer implements Consumer<Throwable> {
    final FeedsLikePresenter presenter;
    final FeedsInfo feedsInfo;
    final boolean isLike;

    LikeErrorConsumer(FeedsLikePresenter presenter, FeedsInfo feedsInfo, boolean isLike) {
        this.presenter = presenter;
        this.feedsInfo = feedsInfo;
        this.isLike = isLike;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        handleError(throwable);
    }

    public void handleError(Throwable throwable) throws Exception {
        // Error code 1 and the message "error" are fixed; with no view, the error is dropped.
        if (presenter.view != null) {
            presenter.view.showLikeError(1, "error", throwable, feedsInfo, isLike);
        }
    }
}
