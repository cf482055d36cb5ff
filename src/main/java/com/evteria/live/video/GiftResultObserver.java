/*
 * Untyped Rx observer for gift results: each item is cast to GiftResult and passed to
 * onGiftResult, while stream errors are only logged verbosely under the activity's logTag.
 */
package com.evteria.live.video;

import com.common.log.Logger;
import com.evteria.live.gift.result.GiftResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GiftResultObserver implements Observer {
    final LiveActivity activity;

    GiftResultObserver(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        // An item that is not a GiftResult throws ClassCastException here.
        onGiftResult((GiftResult)o);
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.logVerboseThrowable(activity.logTag, throwable);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    public void onGiftResult(GiftResult result) {
    }
}
