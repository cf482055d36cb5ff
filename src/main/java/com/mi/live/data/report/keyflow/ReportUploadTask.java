/*
 * Runnable that uploads every file in the report's log directory through KeyFlowUploader, deleting
 * each file the uploader accepts and leaving failed ones on disk for a later run.
 */
package com.mi.live.data.report.keyflow;

import java.io.File;

import com.common.log.Logger;

class ReportUploadTask implements Runnable {
    final KeyFlowReportWrapper report;

    ReportUploadTask(KeyFlowReportWrapper report) {
        this.report = report;
    }

    @Override
    public void run() {
        // The class-wide lock keeps two upload tasks from listing, uploading and deleting the same
        // files at once.
        synchronized (KeyFlowReportWrapper.class) {
            File diskDir = new File(this.report.logFilePath);
            File[] files = diskDir.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, so both
            // cases end the run quietly, as does an empty directory.
            if (files == null || files.length == 0) {
                return;
            }
            KeyFlowUploader utility = new KeyFlowUploader();
            for (File f : files) {
                if (utility.reportFile(f)) {
                    boolean delete = f.delete();
                    Logger.logVerboseTagged("KeyFlowReportImpl", "reportToServer delete " + f.getName() + " " + delete);
                } else {
                    Logger.logErrorTagged("KeyFlowReportImpl", "reportToServer failed, file=" + f.getName());
                }
            }
        }
    }
}
