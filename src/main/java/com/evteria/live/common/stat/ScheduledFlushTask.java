/*
 * Runnable that flushes the worker reached through the stored InitTimestampTask by calling
 * StatisticsWorker.flushStatistics.
 */
package com.evteria.live.common.stat;

class ScheduledFlushTask implements Runnable {

    final InitTimestampTask initTask;

    ScheduledFlushTask(InitTimestampTask initTask) {
        this.initTask = initTask;
    }

    @Override
    public void run() {
        StatisticsWorker.flushStatistics(initTask.worker);
    }
}
