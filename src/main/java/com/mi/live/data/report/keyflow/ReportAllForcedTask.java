/*
 * Runnable that calls the manager's reportAllToServer with true; ReportAllTask makes the same call
 * with false.
 */
package com.mi.live.data.report.keyflow;

class ReportAllForcedTask implements Runnable {
    final KeyFlowReportManager manager;

    ReportAllForcedTask(KeyFlowReportManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.reportAllToServer(true);
    }
}
