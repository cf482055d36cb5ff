/*
 * Receives the Boolean result of a like or unlike request for one feed. On success it flips the
 * feed's liked flag, posts the new state on EventBus and traces the call as 0. A false result or
 * an error traces the call as 1 and leaves the flag unchanged.
 */
package com.evteria.live.videodetail.player;

import com.common.log.Logger;
import com.evteria.live.feeds.event.like.FeedsLikeEvent;
import com.evteria.live.statistics.CallFactorLogger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class FeedsLikeObserver implements Observer {

    final VideoShowPresenter presenter;
    final FeedsDetailData.FeedsLikeInfo feedsInfo;

    FeedsLikeObserver(VideoShowPresenter presenter, FeedsDetailData.FeedsLikeInfo feedsInfo) {
        this.presenter = presenter;
        this.feedsInfo = feedsInfo;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        handleLikeResult((Boolean) o);
    }

    @Override
    public void onError(Throwable e) {
        CallFactorLogger.traceCall("feeds_like", 1);
    }

    public void handleLikeResult(Boolean result) {
        Logger.logVerbose("VideoShowPresenter deleteFeedsComment result == " + result);
        if (result) {
            // The request asked for the opposite of liked, so a success makes that the new state.
            // For example, liked false leads to a request for true; on success liked becomes true
            // and the event carries (feedsId, true).
            feedsInfo.liked = !feedsInfo.liked;
            EventBus.getDefault().post(new FeedsLikeEvent(feedsInfo.feedsId, feedsInfo.liked));
            CallFactorLogger.traceCall("feeds_like", 0);

        } else {
            CallFactorLogger.traceCall("feeds_like", 1);
        }

    }

    @Override
    public void onComplete() {

    }
}
