/*
 * RxJava Consumer that accepts any value and does nothing, for subscriptions whose items need no
 * handling.
 */
package com.mi.live.engine.streamer;

import io.reactivex.functions.Consumer;

class EmptyConsumer implements Consumer<Object> {
    final StreamerConfig owner;

    EmptyConsumer(StreamerConfig owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
    }
}
