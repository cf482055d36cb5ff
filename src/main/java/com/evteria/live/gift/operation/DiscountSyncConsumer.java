/*
 * Receives the outcome of a discount gift id sync; it reloads the owner's gifts only when the
 * result is true and checkDiscount() also returns true, and a false result does nothing.
 */
package com.evteria.live.gift.operation;

import io.reactivex.functions.Consumer;

class DiscountSyncConsumer implements Consumer<Boolean> {
    final GiftOperation owner;

    DiscountSyncConsumer(GiftOperation owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        onDiscountSynced(aBoolean);
    }

    private void onDiscountSynced(Boolean aBoolean) {
        if (aBoolean.booleanValue() && owner.checkDiscount()) {
            owner.reloadGifts("syncDiscountGiftId over");
        }
    }
}
