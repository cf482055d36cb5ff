/*
 * Error callback that casts the received object to Throwable and writes it to the verbose log with
 * the DelayGiftView tag.
 */
package com.evteria.live.view;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class GiftBoxErrorConsumer implements Consumer {

    final DelayGiftView view;
    GiftBoxErrorConsumer(DelayGiftView view) {
        this.view = view;
    }

    @Override
    public void accept(Object o) throws Exception {
        onError((Throwable) o);
    }

    public void onError(Throwable throwable) throws Exception {
        Logger.logVerboseTagged("DelayGiftView", "exception: " + throwable);
    }
}
