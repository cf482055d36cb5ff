/*
 * Error handler for prepareRecording's save-directory setup. It only logs the throwable, so after
 * a failed setup startRecording is never called.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class RecordErrorConsumer implements Consumer {
    final ScreenRecordPresenter presenter;

    RecordErrorConsumer(ScreenRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        this.logError((Throwable) o);
    }

    public void logError(Throwable throwable) {
        Logger.logMiLiveThrowable(throwable);
    }
}
