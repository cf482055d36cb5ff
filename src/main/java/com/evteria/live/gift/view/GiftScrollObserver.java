/*
 * Observer for a gift's position in the flat gift list. It scrolls giftRecyclerView to that
 * position and selects the item there through selectGiftAt. Errors are only logged, and
 * subscription and completion do nothing.
 */
package com.evteria.live.gift.view;

import com.common.log.Logger;
import com.evteria.live.gift.operation.GiftOperation;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GiftScrollObserver implements Observer<Integer> {
    final GiftMallView mallView;

    GiftScrollObserver(GiftMallView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void onNext(Integer position) {
        scrollToGift(position);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged(GiftMallView.TAG, e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        return;
    }

    @Override
    public void onComplete() {
        return;
    }

    public void scrollToGift(Integer position) {
        Logger.logWarnTagged(GiftMallView.TAG, "position is " + position);
        // -1 is the no-match position, so it returns before the list is read.
        if (-1 == position) {
            return;
        }
        List<GiftOperation.GiftItem> list = mallView.giftListAdapter.getGiftItems();
        // When the adapter holds no items, nothing is scrolled or selected.
        if (list == null || list.size() == 0 || mallView.giftListAdapter.getItemCount() == 0) {
            Logger.logVerboseTagged(GiftMallView.TAG, "source is error or ItemCount() == 0");
            return;
        }
        mallView.giftRecyclerView.scrollToPosition(position);
        mallView.selectGiftAt(list, position);
    }
}
