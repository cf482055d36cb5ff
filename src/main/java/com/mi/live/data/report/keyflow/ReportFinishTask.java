/*
 * Runnable that moves a KeyFlowReportWrapper's pending records into its log writer, then closes
 * that writer and clears the reference to it.
 */
package com.mi.live.data.report.keyflow;

class ReportFinishTask implements Runnable {
    final KeyFlowReportWrapper report;

    ReportFinishTask(KeyFlowReportWrapper report) {
        this.report = report;
    }

    @Override
    public void run() {
        // Once the writer reference is cleared, running this task again does nothing.
        if (this.report.logWriter != null) {
            // Records go in the order main, stutter, room, and each is nulled after appending so
            // it is never appended twice.
            if (this.report.mainRecord != null) {
                this.report.logWriter.append(this.report.mainRecord);
                this.report.mainRecord = null;
            }
            if (this.report.stutterRecord != null) {
                this.report.logWriter.append(this.report.stutterRecord);
                this.report.stutterRecord = null;
            }
            if (this.report.roomRecord != null) {
                this.report.logWriter.append(this.report.roomRecord);
                this.report.roomRecord = null;
            }
            this.report.logWriter.close();
            this.report.logWriter = null;
        }
    }
}
