/*
 * On each tick, whose value is unused, runs GiftManager.checkGift over every gift in
 * GiftManager.giftList; it does nothing while that list is null.
 */
package com.evteria.live.gift.play;

import com.evteria.live.dao.Gift;

import io.reactivex.functions.Consumer;

final class GiftDbConsumer implements Consumer<Long> {
    @Override
    public void accept(Long aLong) throws Exception {
        reloadGifts(aLong);
    }

    public void reloadGifts(Long aLong) throws Exception {
        if (GiftManager.giftList != null) {
            for (Gift gift : GiftManager.giftList) {
                GiftManager.checkGift(gift);
            }
        }
    }
}
