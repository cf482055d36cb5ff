/*
 * Runs first for each wrapper: stores the session tag and a report directory under external
 * storage on the wrapper, creating the directory tree when absent.
 */
package com.mi.live.data.report.keyflow;

import android.os.Environment;

import com.common.log.Logger;

import java.io.File;

class InitTask implements Runnable {
    final KeyFlowReportWrapper wrapper;
    final String suffix;

    InitTask(KeyFlowReportWrapper wrapper, String suffix) {
        this.wrapper = wrapper;
        this.suffix = suffix;
    }

    @Override
    public void run() {
        wrapper.sessionTag = suffix;
        wrapper.logFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ExampleVendor/ExampleApp/Report/KeyFlowReport";
        File dirs = new File(wrapper.logFilePath);
        // mkdirs also creates any missing parent directories.
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        Logger.logVerboseTagged("KeyFlowReportImpl", "KeyFlowReportWrapper, mLogFilePath=" + wrapper.logFilePath);
    }
}
