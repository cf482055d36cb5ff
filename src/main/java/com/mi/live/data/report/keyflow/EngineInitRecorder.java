/*
 * Runnable that logs and writes an "engine_init <time>" line through the manager, using the time
 * captured when the task was built.
 */
package com.mi.live.data.report.keyflow;

import com.common.log.Logger;

class EngineInitRecorder implements Runnable {
    final KeyFlowReportManager manager;
    final long time;

    EngineInitRecorder(KeyFlowReportManager manager, long time) {
        this.manager = manager;
        this.time = time;
    }

    @Override
    public void run() {
        Logger.logVerboseTagged("KeyFlowReportManager", "engine_init " + time);
        manager.writeContent("engine_init " + time);
    }
}
