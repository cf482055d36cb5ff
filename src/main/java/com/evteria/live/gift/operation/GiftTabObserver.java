/*
 * Forwards the result of a gift tab request to a TabCallback: each parsed response goes to
 * onTabLoaded and an error goes to onError. Subscribe and complete events do nothing.
 */
package com.evteria.live.gift.operation;

import com.evteria.live.proto.GiftWireError.GiftProto;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GiftTabObserver implements Observer<GiftProto.GetGiftTabRsp>{
    final GiftOperation owner;
    final GiftOperation.TabCallback callback;

    GiftTabObserver(GiftOperation owner, GiftOperation.TabCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(GiftProto.GetGiftTabRsp rsp) {
        onTabLoaded(rsp);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {

    }

    private void onTabLoaded(GiftProto.GetGiftTabRsp tabRsp) {
        callback.onTabLoaded(tabRsp);
    }
}
