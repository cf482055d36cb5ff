/*
 * Receives the gift tab list. A non-null response fills tabAdapter with its items, passing
 * selectedTabId along, and stores the response's ext info on the mall view. A null response or an
 * error leaves everything unchanged.
 */
package com.evteria.live.gift.view;

import com.evteria.live.gift.operation.GiftOperation;
import com.evteria.live.proto.GiftWireError.GiftProto;

class GiftTabCallback implements GiftOperation.TabCallback {
    final GiftMallView mallView;

    GiftTabCallback(GiftMallView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void onTabLoaded(GiftProto.GetGiftTabRsp getGiftTabRsp) {
        if (getGiftTabRsp != null) {
            mallView.tabAdapter.setTabItems(getGiftTabRsp.getItemsList(), mallView.selectedTabId);
            mallView.tabExtInfo = getGiftTabRsp.getExtInfo();
        }
    }

    @Override
    public void onError(Throwable t) {
        return;
    }
}
