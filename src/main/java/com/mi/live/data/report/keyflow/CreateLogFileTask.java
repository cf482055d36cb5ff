/*
 * Opens a new session file and its main record on the wrapper, reading the directory and tag that
 * InitTask stored there.
 */
package com.mi.live.data.report.keyflow;

class CreateLogFileTask implements Runnable {
    final KeyFlowReportWrapper wrapper;

    CreateLogFileTask(KeyFlowReportWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        // Example: tag pull at time 1700 gives <dir>/key_1700.pull.
        String filePath = wrapper.logFilePath
                + "/key_" + String.valueOf(System.currentTimeMillis())
                + "." + wrapper.sessionTag;
        wrapper.logWriter = new ReportWriter(filePath);
        wrapper.mainRecord = wrapper.logWriter.createReport(wrapper.sessionTag);
    }
}
