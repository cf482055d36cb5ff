/*
 * RxJava Consumer that stores each received value, cast to Boolean, in the owner's debugFixEnabled
 * flag.
 */
package com.mi.live.engine.streamer;

import io.reactivex.functions.Consumer;

class StreamerFlagConsumer implements Consumer<Object> {
    final StreamerConfig owner;

    StreamerFlagConsumer(StreamerConfig owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        // A value that is not a Boolean throws ClassCastException here.
        owner.debugFixEnabled = (Boolean) obj;
    }
}
