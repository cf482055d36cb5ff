/*
 * Error handler that drops every throwable it receives, with no logging or other effect.
 */
package com.evteria.live.gift.operation;

import io.reactivex.functions.Consumer;

class SilentErrorConsumer implements Consumer<Throwable> {
    final GiftOperation owner;

    SilentErrorConsumer(GiftOperation owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        ignoreError(e);
    }

    private void ignoreError(Throwable e) {
    }
}
