/*
 * Rx error handler that writes the throwable's toString to the error log and then swallows it, so
 * the stream ends quietly.
 */
package com.evteria.live.editor.poster.video;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

final class ErrorLogConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        this.logError(throwable);
    }

    public void logError(Throwable throwable) {
        Logger.logError(throwable.toString());
    }
}
