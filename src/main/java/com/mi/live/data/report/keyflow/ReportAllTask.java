/*
 * Runnable that calls reportAllToServer(false), the non-forced counterpart of ReportAllForcedTask.
 */
package com.mi.live.data.report.keyflow;

class ReportAllTask implements Runnable {
    final KeyFlowReportManager manager;

    ReportAllTask(KeyFlowReportManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.reportAllToServer(false);
    }
}
