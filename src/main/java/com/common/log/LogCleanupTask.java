/*
 * Deletes every file in Logger's log directory last modified at least five days ago; Logger.init
 * schedules it on each call.
 */
package com.common.log;

import java.io.File;

final class LogCleanupTask implements Runnable {
    @Override
    public void run() {
        File logDirFile = new File(Logger.logDir);
        long currentTime = System.currentTimeMillis();
        File[] files = logDirFile.listFiles();
        // listFiles gives null when the directory is missing or cannot be read, so there is
        // nothing to clean.
        if (files == null) {
            return;
        }
        for (File item : files) {
            long old = currentTime - item.lastModified();
            // delete log files older than five days
            if (old >= 432000000) {
                item.delete();
            }
        }
    }
}
