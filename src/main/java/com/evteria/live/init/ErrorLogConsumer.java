/*
 * RxJava error callback that passes each throwable it receives to the app logger; InitManager uses
 * it for the delayed event-bus timer.
 */
package com.evteria.live.init;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

final class ErrorLogConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        logError(throwable);
    }

    public void logError(Throwable throwable) {
        Logger.logMiLiveThrowable(throwable);
    }
}
