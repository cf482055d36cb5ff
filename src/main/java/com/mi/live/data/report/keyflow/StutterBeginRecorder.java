/*
 * Runnable that writes a "stutter_begin <time>" line through the manager; StutterEndRecorder
 * writes the matching end line.
 */
package com.mi.live.data.report.keyflow;

class StutterBeginRecorder implements Runnable {
    final KeyFlowReportManager manager;
    final long time;

    StutterBeginRecorder(KeyFlowReportManager manager, long time) {
        this.manager = manager;
        this.time = time;
    }

    @Override
    public void run() {
        manager.writeContent("stutter_begin " + time);
    }
}
