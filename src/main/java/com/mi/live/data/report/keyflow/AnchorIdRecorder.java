/*
 * Runnable that writes one "anchor_id <id>" line through the manager's writeContent, using the id
 * captured at construction.
 */
package com.mi.live.data.report.keyflow;

class AnchorIdRecorder implements Runnable {
    final KeyFlowReportManager manager;
    final long anchorId;

    AnchorIdRecorder(KeyFlowReportManager manager, long anchorId) {
        this.manager = manager;
        this.anchorId = anchorId;
    }

    @Override
    public void run() {
        manager.writeContent("anchor_id " + anchorId);
    }
}
