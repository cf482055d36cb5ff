/*
 * Ends the manager's current flow storage: closes the writer, renames the file by its key, then
 * clears key, file and info cache.
 */
package com.mi.live.data.report.keyflow;

import com.common.log.Logger;

class FlowStorageCloser implements Runnable {
    final KeyFlowReportManager manager;

    FlowStorageCloser(KeyFlowReportManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Logger.logVerboseTagged("KeyFlowReportManager", "closeCurrFlowStorage");
        manager.closeFileWriter();
        // Uses the key before the next line clears it.
        manager.renameFlowStorage(manager.mStorageKey);
        manager.mStorageKey = "";
        manager.mStorageFile = null;
        manager.mInfoCache.delete(0, manager.mInfoCache.length());
    }
}
