/*
 * Rx error handler that hands each failure to Logger.logMiLiveThrowable; saveKeyboardHeightFor
 * subscribes with it.
 */
package com.mi.live.data.settings;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

final class ErrorLogConsumer implements Consumer<Throwable> {
    ErrorLogConsumer() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        Logger.logMiLiveThrowable(e);
    }
}
