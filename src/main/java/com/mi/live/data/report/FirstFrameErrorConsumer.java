/*
 * RxJava Consumer that logs a failed first-frame report as an error. accept casts its argument to
 * Throwable, so it belongs on the error side of a subscription.
 */
package com.mi.live.data.report;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class FirstFrameErrorConsumer implements Consumer {
    final BottomViewCallback controller;

    FirstFrameErrorConsumer(BottomViewCallback controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object t) throws Exception {
        logFirstFrameError((Throwable) t);
    }

    public void logFirstFrameError(Throwable e) {
        Logger.logErrorTagged("StatReportController", "reportFirstFrameDelay, exception=" + e);
    }
}
