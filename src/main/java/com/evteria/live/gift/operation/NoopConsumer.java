/*
 * Accepts any emitted value of any type and discards it without side effects.
 */
package com.evteria.live.gift.operation;

import io.reactivex.functions.Consumer;

class NoopConsumer implements Consumer<Object>{
    final GiftOperation owner;

    NoopConsumer(GiftOperation owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {

    }
}
