/*
 * Ignores the integer it receives and calls GiftManager.refreshGift with the id of the DAO Gift
 * given at construction, so each emission refreshes that one gift.
 */
package com.evteria.live.gift.operation;

import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;

import io.reactivex.functions.Consumer;

class LocalGiftRefreshConsumerB implements Consumer<Integer> {
    final GiftOperation owner;
    final Gift dao;

    LocalGiftRefreshConsumerB(GiftOperation adBannerManager, Gift gift) {
        owner = adBannerManager;
        dao = gift;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        onRefresh(integer);
    }

    private void onRefresh(Integer v) {
        GiftManager.refreshGift(dao.getGiftId());
    }
}
