/*
 * Error callback for the dismiss timer started in DurationDoneConsumer: it casts the received
 * object to Throwable and logs it at verbose level under the DelayGiftView tag.
 */
package com.evteria.live.view;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class DismissErrorConsumer implements Consumer {

    final DurationDoneConsumer parent;
    DismissErrorConsumer(DurationDoneConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void accept(Object o) throws Exception {
        onError((Throwable) o);
    }

    public void onError(Throwable throwable) throws Exception {
        Logger.logVerboseTagged("DelayGiftView", "exception: " + throwable);
    }
}
