/*
 * Error handler for Rx subscriptions: it writes the throwable at verbose level under the
 * GiftOperation log tag and has no other effect, so the error does not propagate further.
 */
package com.evteria.live.gift.operation;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ErrorLogConsumer implements Consumer<Throwable> {
    final GiftOperation owner;

    ErrorLogConsumer(GiftOperation owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        logError(throwable);
    }

    private void logError(Throwable e) {
        Logger.logVerboseThrowable(GiftOperation.TAG, e);
    }
}
