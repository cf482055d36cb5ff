/*
 * Runs loadTriggerConfig on the handler thread; the LiveStatistics constructor posts it first.
 */
package com.evteria.live.statistics;

class LoadConfigTask implements Runnable {
    final LiveStatistics outer;

    LoadConfigTask(LiveStatistics uploadStatisticsDelayData) {
        outer = uploadStatisticsDelayData;
    }

    @Override
    public void run() {
        outer.loadTriggerConfig();
    }
}
