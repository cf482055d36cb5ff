/*
 * Reports the outcome of a recommend anchor request to an ActionCallback: a response, whose
 * content is not read, triggers onSuccess and an error triggers onError. Subscribe and complete do
 * nothing, so a stream that completes without emitting notifies no one.
 */
package com.evteria.live.gift.operation;

import com.evteria.live.proto.Gift.RecommendAnchorC2sRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RecommendAnchorObserver implements Observer<RecommendAnchorC2sRsp> {
    final GiftOperation owner;
    final GiftOperation.ActionCallback callback;

    RecommendAnchorObserver(GiftOperation owner, GiftOperation.ActionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(RecommendAnchorC2sRsp rsp) {
        onRecommendLoaded(rsp);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {

    }

    private void onRecommendLoaded(RecommendAnchorC2sRsp recommendAnchorC2sRsp) {
        callback.onSuccess();
    }
}
