/*
 * Receives the stat-info response on the main thread after FeedsStatInfoPresenter subscribes it,
 * casts each item and hands it to handleStatInfoResp; subscription, error and completion signals
 * are ignored.
 */
package com.evteria.live.feeds.presenter;

import com.evteria.live.proto.Feeds.SetFeedsStatInfoResp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FeedsStatInfoObserver implements Observer {

    final FeedsStatInfoPresenter mPresenter;

    FeedsStatInfoObserver(FeedsStatInfoPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        // An item of any other type throws ClassCastException here.
        handleStatInfoResp((SetFeedsStatInfoResp) o);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public void handleStatInfoResp(SetFeedsStatInfoResp rsp) {

    }
}
