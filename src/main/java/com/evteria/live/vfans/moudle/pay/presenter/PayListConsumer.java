/*
 * Passes the filtered gift list from PayPresenter.onStart to the view on the main thread, dropping
 * it when the view has been collected.
 */
package com.evteria.live.vfans.moudle.pay.presenter;

import com.evteria.live.dao.Gift;

import io.reactivex.functions.Consumer;

import java.util.List;

class PayListConsumer implements Consumer {
    final PayPresenter presenter;

    PayListConsumer(PayPresenter payPresenter) {
        super();
        this.presenter = payPresenter;
    }

    @Override
    public void accept(Object giftList) throws Exception {
        // Unchecked cast: the raw Consumer receives the List<Gift> that onStart emits.
        applyGifts((List<Gift>) giftList);
    }

    public void applyGifts(List<Gift> giftList) {
        if (presenter.viewRef != null && presenter.viewRef.get() != null) {
            presenter.viewRef.get().setGiftList(giftList);
        }
    }
}
