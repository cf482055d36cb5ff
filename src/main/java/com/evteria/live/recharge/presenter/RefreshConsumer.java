/*
 * For each emitted integer, asks SyncManager to sync the owner's info. The value, named uid in
 * refresh, is not passed on, and the owner field is not read.
 */
package com.evteria.live.recharge.presenter;

import com.evteria.live.init.SyncManager;

import io.reactivex.functions.Consumer;

class RefreshConsumer implements Consumer<Integer> {

    final RechargePresenter owner;

    RefreshConsumer(RechargePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        refresh(integer);
    }

    public void refresh(Integer uid) {
        SyncManager.getInstance().syncMyOwnerInfo();
    }
}
