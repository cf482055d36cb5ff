/*
 * Opens the owner's FileWriter in append mode, so an existing file keeps its lines; on IOException
 * it only logs, leaving owner.writer unassigned, so appends are skipped while it stays null.
 */
package com.mi.live.data.report.keyflow;

import java.io.FileWriter;
import java.io.IOException;

import com.common.log.Logger;

class FileWriterOpener implements Runnable {
    final ReportWriter owner;
    final String filePath;

    FileWriterOpener(ReportWriter owner, String filePath) {
        this.owner = owner;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        try {
            owner.writer = new FileWriter(filePath, true);
        } catch (IOException e) {
            Logger.logMiLiveThrowable(e);
        }
    }
}
