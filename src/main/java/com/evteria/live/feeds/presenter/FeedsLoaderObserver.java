/*
 * Full observer for FeedsInfoLoaderPresenter's load. Each emitted list goes to onFeedsLoaded, and
 * an error goes to onLoadError with type 1 and the message "error". Subscription and completion
 * are ignored, and both callbacks are skipped while the presenter's view is null.
 */
package com.evteria.live.feeds.presenter;

import com.evteria.live.feeds.model.FeedsInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class FeedsLoaderObserver implements Observer {
    final FeedsInfoLoaderPresenter presenter;

    FeedsLoaderObserver(FeedsInfoLoaderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object t) {
        // A raw cast; the repository stream is expected to emit lists of FeedsInfo.
        handleList((List) t);

    }

    @Override
    public void onError(Throwable e) {
        if (this.presenter.view != null) {
            this.presenter.view.onLoadError(1, "error", e);
        }
    }

    @Override
    public void onComplete() {

    }


    public void handleList(List<FeedsInfo> feedsInfos) {
        if (this.presenter.view != null) {
            this.presenter.view.onFeedsLoaded(feedsInfos);
        }

    }
}
