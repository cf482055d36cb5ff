/*
 * Turns a purchase result code into the view callback. 0 is reported as success; any other code,
 * including -2 for no response, is reported as failure with that code, always with the gift's id.
 */
package com.evteria.live.vfans.moudle.pay.presenter;

import com.evteria.live.dao.Gift;

import io.reactivex.functions.Consumer;

class PurchaseResultConsumer implements Consumer {
    final PayPresenter presenter;
    final Gift gift;

    PurchaseResultConsumer(PayPresenter payPresenter, Gift gift1) {
        this.presenter = payPresenter;
        this.gift = gift1;
    }

    @Override
    public void accept(Object buyResult) throws Exception {
        onBuyResult((Integer) buyResult);
    }

    public void onBuyResult(Integer integer) {
        if (presenter.viewRef != null && presenter.viewRef.get() != null) {
            // Unboxes the Integer; buyGift always emits a primitive int result.
            if (integer == 0) {
                presenter.viewRef.get().onBuyGiftResult(true, 0, gift.getGiftId());
            } else {
                presenter.viewRef.get().onBuyGiftResult(false, integer, gift.getGiftId());
            }
        }
    }
}
