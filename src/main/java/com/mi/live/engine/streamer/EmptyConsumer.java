package com.mi.live.engine.streamer;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores every value it receives.
 */
class EmptyConsumer implements Consumer<Object> {
    final GalileoStreamer owner;

    EmptyConsumer(GalileoStreamer owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
    }
}
