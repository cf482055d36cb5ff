/*
 * Collects GiftItems into sortedGifts. On completion it clears the gifts list, sorts the owner's
 * newGifts by position in place and inserts each one into sortedGifts at its position index
 * through GiftPositionConsumer. Sorting first makes the lower positions land before the higher
 * ones, so each later index counts the items already inserted. Insertion errors are swallowed by
 * IgnoreErrorConsumer.
 */
package com.evteria.live.gift.operation;

import com.common.utils.rx.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SortGiftsObserver implements Observer<GiftOperation.GiftItem>{
    final GiftOperation owner;
    final List<GiftOperation.GiftItem> gifts;
    final ArrayList<GiftOperation.GiftItem> sortedGifts;

    SortGiftsObserver(GiftOperation owner, List<GiftOperation.GiftItem> gifts, ArrayList<GiftOperation.GiftItem> list) {
        this.owner = owner;
        this.gifts = gifts;
        sortedGifts = list;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(GiftOperation.GiftItem item) {
        addItem(item);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        gifts.clear();
        Collections.sort(owner.newGifts, new GiftPositionComparator(this));
        RxUtils.fromIterable(owner.newGifts).subscribe(new GiftPositionConsumer(this), new IgnoreErrorConsumer(this));
    }

    private void addItem(GiftOperation.GiftItem item) {
        sortedGifts.add(item);
    }
}
