package com.mi.live.data.report;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

/**
 * Logs whether a seek-delay report succeeded, using the Boolean emitted by reportSeekDelay. Any
 * other input type fails the cast.
 */
class SeekDelaySuccessConsumer implements Consumer {
    final BottomViewCallback controller;

    SeekDelaySuccessConsumer(BottomViewCallback controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A null value throws NullPointerException when booleanValue is read.
        logSeekDelayResult((Boolean) o);
    }

    public void logSeekDelayResult(Boolean o) {
        Logger.logVerboseTagged("StatReportController", "reportSeekDelay "
                + ((o.booleanValue()) ? "success" : "failed"));
    }
}
