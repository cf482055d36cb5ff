/*
 * Runs when a discount period ends: it shows a toast, zeroes the live info's discount end
 * timestamp, empties both discount collections, and reloads gifts only if the owner's
 * checkDiscount() then returns true.
 */
package com.evteria.live.gift.operation;

import com.common.utils.ServiceLocator;

class DiscountGiftEndRunnable implements Runnable{
    final GiftOperation owner;

    DiscountGiftEndRunnable(GiftOperation owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ServiceLocator.getToastUtil().showToast("本次派对时间已结束~期待下次Party的甜蜜开启！");
        owner.liveInfo.setDiscountGiftEndTs(0);
        owner.discountGifts.clear();
        owner.discountGiftIds.clear();
        if (owner.checkDiscount()) {
            owner.reloadGifts("discountGiftEndRunnable");
        }
    }
}
