/*
 * Closes a ReportWriter's file: writes any buffered text, flushes and closes the writer, then in
 * every case nulls the writer and empties the buffer.
 */
package com.mi.live.data.report.keyflow;

import java.io.IOException;

import com.common.log.Logger;

class WriterCloser implements Runnable {
    final ReportWriter logWriter;

    WriterCloser(ReportWriter logWriter) {
        this.logWriter = logWriter;
    }

    @Override
    public void run() {
        try {
            if (logWriter.writer != null) {
                if (logWriter.buffer.length() > 0) {
                    logWriter.writer.write(logWriter.buffer.toString());
                }
                logWriter.writer.flush();
                logWriter.writer.close();
            }
        } catch (IOException e) {
            Logger.logErrorTagged("TAG", "close failed, Exception=" + e);
        } finally {
            // Runs even after an IOException, so later EntryAppender calls see no writer and drop
            // their entries.
            logWriter.writer = null;
            logWriter.buffer.delete(0, logWriter.buffer.length());
        }
    }
}
