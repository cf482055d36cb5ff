/*
 * Adds each emitted list of GiftItems to the supplied raw list as one element, so the target ends
 * up holding lists rather than items. Subscribe, error and complete events do nothing.
 */
package com.evteria.live.gift.operation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ListCollectObserver implements Observer<List<GiftOperation.GiftItem>>{
    final GiftOperation owner;
    final List gifts;

    ListCollectObserver(GiftOperation owner, List gifts) {
        this.owner = owner;
        this.gifts = gifts;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(List<GiftOperation.GiftItem> item) {
        collect(item);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    private void collect(List<GiftOperation.GiftItem> item) {
        gifts.add(item);
    }
}
