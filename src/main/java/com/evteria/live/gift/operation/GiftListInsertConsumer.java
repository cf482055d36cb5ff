/*
 * Wraps each GiftInfo in a new GiftItem and inserts it into the given list at the index returned
 * by getPosition(). A position greater than the list's current size makes List.add throw
 * IndexOutOfBoundsException, and each insert shifts later items one place right.
 */
package com.evteria.live.gift.operation;

import com.evteria.live.gift.model.entity.GiftInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

class GiftListInsertConsumer implements Consumer<GiftInfo> {
    final GiftOperation owner;
    final List<GiftOperation.GiftItem> list;

    GiftListInsertConsumer(GiftOperation owner, List<GiftOperation.GiftItem> list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void accept(GiftInfo gift) throws Exception {
        insertGift(gift);
    }

    private void insertGift(GiftInfo gift) {
        GiftOperation.GiftItem item = new GiftOperation.GiftItem();
        item.gift = gift;
        list.add(gift.getPosition(), item);
    }
}
