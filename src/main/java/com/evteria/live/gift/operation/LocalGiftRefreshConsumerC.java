/*
 * Ignores the status value it receives and calls GiftManager.refreshGift with the id of the DAO
 * Gift captured at construction, once per emission.
 */
package com.evteria.live.gift.operation;

import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;

import io.reactivex.functions.Consumer;

class LocalGiftRefreshConsumerC implements Consumer<Integer>{
    final GiftOperation owner;
    final Gift dao;

    LocalGiftRefreshConsumerC(GiftOperation owner, Gift dao) {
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
