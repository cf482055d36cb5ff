/*
 * Wraps each GiftInfo in a new GiftItem and inserts it into the SortGiftsObserver's sortedGifts at
 * the gift's position index, shifting later items right; an index beyond the list's size throws
 * IndexOutOfBoundsException.
 */
package com.evteria.live.gift.operation;

import com.evteria.live.gift.model.entity.GiftInfo;

import io.reactivex.functions.Consumer;

class GiftPositionConsumer implements Consumer<GiftInfo>{
    final SortGiftsObserver owner;

    GiftPositionConsumer(SortGiftsObserver owner) {
        this.owner = owner;
    }

    @Override
    public void accept(GiftInfo gift) throws Exception {
        insertGift(gift);
    }

    private void insertGift(GiftInfo gift) {
        GiftOperation.GiftItem item = new GiftOperation.GiftItem();
        item.gift = gift;
        owner.sortedGifts.add(gift.getPosition(), item);
    }
}
