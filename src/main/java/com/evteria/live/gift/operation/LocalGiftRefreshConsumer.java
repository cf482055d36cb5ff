/*
 * Ignores the status value it receives and asks GiftManager to refresh the gift whose id comes
 * from the DAO Gift captured at construction; every emission repeats the same refresh.
 */
package com.evteria.live.gift.operation;

import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;

import io.reactivex.functions.Consumer;

class LocalGiftRefreshConsumer implements Consumer<Integer>{
    final GiftOperation owner;
    final Gift dao;

    LocalGiftRefreshConsumer(GiftOperation owner, Gift dao) {
        this.owner = owner;
        this.dao = dao;
    }

    @Override
    public void accept(Integer status) throws Exception {
        onRefresh(status);
    }

    private void onRefresh(Integer status) {
        GiftManager.refreshGift(dao.getGiftId());
    }
}
