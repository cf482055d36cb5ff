/*
 * Error callback for an RxJava subscription: it casts the received object to Throwable and logs it
 * at verbose level under the DelayGiftView tag.
 */
package com.evteria.live.view;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class DelayGiftErrorConsumer implements Consumer {

    final DelayGiftView view;
    DelayGiftErrorConsumer(DelayGiftView view) {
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
