package com.mi.live.data.report;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

/**
 * Logs whether a pull-stream report succeeded, based on the Boolean that accept receives. Any
 * other input type fails the cast.
 */
class PullStreamSuccessConsumer implements Consumer {
    final BottomViewCallback controller;

    PullStreamSuccessConsumer(BottomViewCallback controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A null value throws NullPointerException when booleanValue is read.
        logPullStreamResult((Boolean) o);
    }

    public void logPullStreamResult(Boolean o) {
        Logger.logVerboseTagged("StatReportController", "reportPullStream "
                + ((o.booleanValue()) ? "success" : "failed"));
    }
}
