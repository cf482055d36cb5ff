package com.evteria.live.video.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ErrorLogConsumer implements Consumer {
    final ApplyAnchorMicPresenter presenter;

    ErrorLogConsumer(ApplyAnchorMicPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Object obj) throws Exception {
        this.logError((Throwable) obj);
    }

    public void logError(Throwable th) {
        Logger.logWarnThrowable("ApplyAnchorMicPresenter", th);
    }

}
