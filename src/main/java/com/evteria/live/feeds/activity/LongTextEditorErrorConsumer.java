/*
 * Serves as an RxJava error callback for the long-text editor that only logs what it receives.
 */
package com.evteria.live.feeds.activity;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class LongTextEditorErrorConsumer implements Consumer {
    final LongTextEditorActivity activity;

    LongTextEditorErrorConsumer(LongTextEditorActivity activity) {
        this.activity = activity;
    }

    public void handleError(Throwable throwable) {
        Logger.logMiLiveThrowable(throwable);
    }

    /**
     * Each item is cast to Throwable, so any other type makes accept throw ClassCastException.
     */
    public void accept(Object x) throws Exception {
        handleError((Throwable) x);
    }
}
