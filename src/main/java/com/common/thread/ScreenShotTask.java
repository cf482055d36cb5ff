/*
 * Runs a task between two warn-level log lines tagged ThreadForScreenShorts: one at start, one
 * with the elapsed milliseconds.
 */
package com.common.thread;

import com.common.log.Logger;

final class ScreenShotTask implements Runnable {
    final String name;
    final Runnable task;

    ScreenShotTask(String name, Runnable r) {
        this.name = name;
        task = r;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        Logger.logWarnTagged("ThreadForScreenShorts", "exec " + this.name + " begin");
        // If the task throws, the exception propagates and the closing time line is not logged.
        task.run();
        long end = System.currentTimeMillis();
        Logger.logWarnTagged("ThreadForScreenShorts", "exec " + this.name + ",time:" + (end - start));
    }
}
