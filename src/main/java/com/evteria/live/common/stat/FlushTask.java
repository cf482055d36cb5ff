/*
 * Runnable that hands its stored worker to StatisticsWorker.flushStatistics when it runs.
 */
package com.evteria.live.common.stat;

class FlushTask implements Runnable {

    final StatisticsWorker worker;

    FlushTask(StatisticsWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        StatisticsWorker.flushStatistics(worker);
    }
}
