package com.mi.live.data.report;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

/**
 * RxJava Consumer that logs a failed seek-delay report as an error. accept casts its argument to
 * Throwable, so it pairs with reportSeekDelay's error path.
 */
class SeekDelayErrorConsumer implements Consumer {
    final BottomViewCallback controller;

    SeekDelayErrorConsumer(BottomViewCallback controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object t) throws Exception {
        logSeekDelayError((Throwable) t);
    }

    public void logSeekDelayError(Throwable e) {
        Logger.logErrorTagged("StatReportController", "reportSeekDelay, exception=" + e);
    }
}
