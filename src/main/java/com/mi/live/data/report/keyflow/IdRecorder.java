/*
 * Runnable that writes one "id <id>" line through the manager, with the id captured at
 * construction.
 */
package com.mi.live.data.report.keyflow;

class IdRecorder implements Runnable {
    final KeyFlowReportManager manager;
    final long id;

    IdRecorder(KeyFlowReportManager manager, long id) {
        this.manager = manager;
        this.id = id;
    }

    @Override
    public void run() {
        manager.writeContent("id " + id);
    }
}
