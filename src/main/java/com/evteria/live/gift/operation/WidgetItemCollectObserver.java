/*
 * Buffers every emitted widget item in the supplied list and passes the whole list to the owner's
 * addWidgetItems once the stream completes. An error ends collection without that call, so partly
 * gathered items are not passed on.
 */
package com.evteria.live.gift.operation;

import com.evteria.live.proto.LiveCommon.NewWidgetItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class WidgetItemCollectObserver implements Observer<NewWidgetItem> {
    final GiftOperation owner;
    final List<NewWidgetItem> items;

    WidgetItemCollectObserver(GiftOperation owner, List<NewWidgetItem> items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(NewWidgetItem item) {
        addItem(item);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        owner.addWidgetItems(items);
    }

    private void addItem(NewWidgetItem item) {
        items.add(item);
    }
}
