/*
 * Runnable that writes a "stutter_end <time>" line through the manager, matching
 * StutterBeginRecorder's begin line.
 */
package com.mi.live.data.report.keyflow;

class StutterEndRecorder implements Runnable {
    final KeyFlowReportManager manager;
    final long time;

    StutterEndRecorder(KeyFlowReportManager manager, long time) {
        this.manager = manager;
        this.time = time;
    }

    @Override
    public void run() {
        manager.writeContent("stutter_end " + time);
    }
}
