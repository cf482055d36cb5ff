/*
 * Runnable that writes one "status <status>" line through the manager, with the integer captured
 * when the task was built.
 */
package com.mi.live.data.report.keyflow;

class StatusRecorder implements Runnable {
    final KeyFlowReportManager manager;
    final int status;

    StatusRecorder(KeyFlowReportManager manager, int status) {
        this.manager = manager;
        this.status = status;
    }

    @Override
    public void run() {
        manager.writeContent("status " + status);
    }
}
