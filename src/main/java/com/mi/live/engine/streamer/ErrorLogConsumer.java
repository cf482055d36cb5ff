/*
 * RxJava Consumer that logs each received Throwable under StreamerConfig.TAG through
 * Logger.logVerboseThrowable.
 */
package com.mi.live.engine.streamer;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ErrorLogConsumer implements Consumer {
    final StreamerConfig owner;

    ErrorLogConsumer(StreamerConfig galileoStreamer) {
        this.owner = galileoStreamer;
    }

    public void logError(Throwable e) {
        Logger.logVerboseThrowable(StreamerConfig.TAG, e);
    }

    @Override
    public void accept(Object value) throws Exception {
        // The raw Consumer type lets any value in; a value that is not a Throwable throws
        // ClassCastException here.
        logError(((Throwable) value));
    }

}
