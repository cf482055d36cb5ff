package com.mi.live.data.report;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

/**
 * Logs whether a first-frame report succeeded, based on the Boolean that accept receives. Any
 * other input type fails the cast.
 */
class FirstFrameSuccessConsumer implements Consumer {
    final BottomViewCallback controller;

    FirstFrameSuccessConsumer(BottomViewCallback controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A null value throws NullPointerException when booleanValue is read in the log line.
        logFirstFrameResult((Boolean) o);
    }

    public void logFirstFrameResult(Boolean o) {
        Logger.logVerboseTagged("StatReportController", "reportFirstFrameDelay "
                + ((o.booleanValue()) ? "success" : "failed"));
    }
}
