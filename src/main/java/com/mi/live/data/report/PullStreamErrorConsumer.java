package com.mi.live.data.report;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

/**
 * RxJava Consumer that logs a failed pull-stream report as an error. accept casts its argument to
 * Throwable, so it belongs on the error side of a subscription.
 */
class PullStreamErrorConsumer implements Consumer {
    final BottomViewCallback controller;

    PullStreamErrorConsumer(BottomViewCallback controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object t) throws Exception {
        logPullStreamError((Throwable) t);
    }

    public void logPullStreamError(Throwable e) {
        Logger.logErrorTagged("StatReportController", "reportPullStream, exception=" + e);
    }
}
