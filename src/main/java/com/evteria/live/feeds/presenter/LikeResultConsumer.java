/*
 * Turns the boolean result of a like or unlike request into a view call, carrying the feed and the
 * direction the request was made with.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.evteria.live.feeds.model.FeedsInfo;

import io.reactivex.functions.Consumer;

class LikeResultConsumer implements Consumer<Boolean> {
    final FeedsLikePresenter presenter;
    final FeedsInfo feedsInfo;
    final boolean isLike;

    LikeResultConsumer(FeedsLikePresenter presenter, FeedsInfo feedsInfo, boolean isLike) {
        this.presenter = presenter;
        this.feedsInfo = feedsInfo;
        this.isLike = isLike;
    }

    @Override
    public void accept(Boolean result) throws Exception {
        handleLikeResult(result);
    }

    public void handleLikeResult(Boolean result) throws Exception {
        Logger.logVerbose("FeedsLikeOrUnLikePresenter deleteFeedsComment result == " + result);
        // true leads to onLikeSuccess; false is reported like a stream error, with code 1 and a
        // new Throwable made here. Either call is skipped when no view is attached.
        if (result) {
            if (presenter.view != null) {
                presenter.view.onLikeSuccess(feedsInfo, isLike);
            }
        } else {
            if (presenter.view != null) {
                presenter.view.showLikeError(1, "error", new Throwable("error"), feedsInfo, isLike);
            }
        }
    }
}
