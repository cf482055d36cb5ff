/*
 * Runnable that logs and writes an "end_time <time>" line through the manager, using the time
 * captured when the task was built.
 */
package com.mi.live.data.report.keyflow;

import com.common.log.Logger;

class EndTimeRecorder implements Runnable {
    final KeyFlowReportManager manager;
    final long time;

    EndTimeRecorder(KeyFlowReportManager manager, long time) {
        this.manager = manager;
        this.time = time;
    }

    @Override
    public void run() {
        Logger.logVerboseTagged("KeyFlowReportManager", "end_time " + time);
        manager.writeContent("end_time " + time);
    }
}
