/*
 * Runs a task between two log lines tagged ThreadForEngine: one at start and one with elapsed
 * milliseconds, e.g. time:15 for a 15 ms run.
 */
package com.common.thread;

import com.common.log.Logger;

final class TimedTask implements Runnable {
    final String name;
    final Runnable task;

    TimedTask(String name, Runnable r) {
        this.name = name;
        task = r;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        Logger.logVerboseTagged("ThreadForEngine", "exec " + this.name + " begin");
        // If the task throws, the exception propagates and the closing time line is not logged.
        task.run();
        long end = System.currentTimeMillis();
        Logger.logVerboseTagged("ThreadForEngine", "exec " + this.name + ",time:" + (end - start));
    }
}
