/*
 * Runnable that logs a "begin_time <time>" line under the KeyFlowReportManager tag and writes the
 * same line through writeContent; the time is fixed at construction.
 */
package com.mi.live.data.report.keyflow;

import com.common.log.Logger;

class BeginTimeRecorder implements Runnable {
    final KeyFlowReportManager manager;
    final long time;

    BeginTimeRecorder(KeyFlowReportManager manager, long time) {
        this.manager = manager;
        this.time = time;
    }

    @Override
    public void run() {
        Logger.logVerboseTagged("KeyFlowReportManager", "begin_time " + time);
        manager.writeContent("begin_time " + time);
    }
}
