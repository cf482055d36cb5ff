/*
 * Delivers a feed detail load to the activity that VideoShowPresenter holds weakly. A null result,
 * a result whose ret is 17601, or a stream error becomes onLoadFailed with code 1. Any other
 * result goes to onFeedsInfoLoaded. Each update is skipped once the activity has been collected.
 */
package com.evteria.live.videodetail.player;

import com.evteria.live.feeds.model.FeedsInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FeedsResultObserver implements Observer {

    final VideoShowPresenter presenter;

    FeedsResultObserver(VideoShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        handleFeedsResult((FeedsInfo) o);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.viewRef.get() != null) {
            presenter.viewRef.get().onLoadFailed(1
                    , "on Error", e);
        }
    }

    public void handleFeedsResult(FeedsInfo result) {
        if (result == null) {
            if (presenter.viewRef.get() != null) {
                presenter.viewRef.get().onLoadFailed(1
                        , "result == null", new Throwable("result == null"));
            }
        } else {
            // A result with ret 17601 is reported as a failure even though it arrived through
            // onNext.
            if (presenter.viewRef.get() != null && result.getRet() == 17601) {
                presenter.viewRef.get().onLoadFailed(1
                        , "on Error", new Throwable("17601"));
            } else {
                if (presenter.viewRef.get() != null) {
                    presenter.viewRef.get().onFeedsInfoLoaded(result);
                }
            }
        }

    }

    @Override
    public void onComplete() {

    }
}
