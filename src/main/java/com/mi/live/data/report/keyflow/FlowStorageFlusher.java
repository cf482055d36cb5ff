/*
 * Makes sure a flow storage is open: when the manager has no file writer it creates one named from
 * the current time and the suffix, otherwise does nothing.
 */
package com.mi.live.data.report.keyflow;

import com.common.log.Logger;

class FlowStorageFlusher implements Runnable {
    final KeyFlowReportManager manager;
    final String suffix;

    FlowStorageFlusher(KeyFlowReportManager manager, String suffix) {
        this.manager = manager;
        this.suffix = suffix;
    }

    @Override
    public void run() {
        Logger.logVerboseTagged("KeyFlowReportManager", "flushFlowStorage");
        if (manager.mFileWriter == null) {
            manager.createFlowStorage("time_" + System.currentTimeMillis() + "." + suffix);
        }
    }
}
