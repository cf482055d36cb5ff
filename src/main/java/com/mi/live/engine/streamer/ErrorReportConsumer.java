/*
 * RxJava Consumer that passes each received Throwable to Logger.logVerboseThrowable under
 * StreamerConfig.TAG, and does nothing else with it.
 */
package com.mi.live.engine.streamer;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ErrorReportConsumer implements Consumer {
    final StreamerConfig owner;

    ErrorReportConsumer(StreamerConfig galileoStreamer) {
        this.owner = galileoStreamer;
    }

    public void logError(Throwable e) {
        Logger.logVerboseThrowable(StreamerConfig.TAG, e);
    }

    @Override
    public void accept(Object value) throws Exception {
        // Any value that is not a Throwable fails this cast with a ClassCastException.
        logError(((Throwable) value));
    }
}
