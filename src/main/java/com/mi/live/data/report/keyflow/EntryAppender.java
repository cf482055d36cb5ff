/*
 * Appends one entry to a ReportWriter as one line in its shared buffer, then asks the writer to
 * flush.
 */
package com.mi.live.data.report.keyflow;

class EntryAppender implements Runnable {
    final ReportWriter owner;
    final ReportWriter.ReportWritable entry;

    EntryAppender(ReportWriter owner, ReportWriter.ReportWritable entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void run() {
        // With no open file the entry is dropped.
        if (owner.writer == null) {
            return;
        }
        entry.write(owner.buffer);
        owner.buffer.append("\n");
        owner.flushBuffer();
    }
}
