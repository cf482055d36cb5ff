/*
 * Reduces a stream of gift item lists to booleans for a ListCallback. Each non-empty list reports
 * true and a null or empty list reports false; an error is logged with the current thread name and
 * also reports false. Completion does nothing, so onResult fires once per emitted list and never
 * for an empty stream.
 */
package com.evteria.live.gift.operation;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ListResultObserver implements Observer<List<GiftOperation.GiftItem>> {
    final GiftOperation owner;
    final GiftOperation.ListCallback callback;

    ListResultObserver(GiftOperation owner, GiftOperation.ListCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(List<GiftOperation.GiftItem> cache) {
        handleResult(cache);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged(GiftOperation.TAG, "onError:" + e.toString() + ":" + Thread.currentThread().getName());
        callback.onResult(false);
    }

    @Override
    public void onComplete() {

    }

    private void handleResult(List<GiftOperation.GiftItem> result) {
        if (result != null && result.size() > 0) {
            callback.onResult(true);
        } else {
            callback.onResult(false);
        }
    }
}
