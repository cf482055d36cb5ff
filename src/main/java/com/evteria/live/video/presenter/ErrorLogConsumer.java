/*
 * Casts each error to Throwable and logs it as a warning with its stack trace under the
 * ApplyAnchorMicPresenter tag, so the stream ends without reaching RxJava's global error handler.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ErrorLogConsumer implements Consumer {
    final ApplyAnchorMicPresenter presenter;

    ErrorLogConsumer(ApplyAnchorMicPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Object error) throws Exception {
        this.logError((Throwable) error);
    }

    public void logError(Throwable e) {
        Logger.logWarnThrowable("ApplyAnchorMicPresenter", e);
    }

}
