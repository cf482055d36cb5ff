/*
 * Reruns the upload check on the handler thread; LiveStatistics reuses one instance so it can
 * cancel and reschedule it.
 */
package com.evteria.live.statistics;

class UploadCheckTask implements Runnable {
    final LiveStatistics outer;

    UploadCheckTask(LiveStatistics uploadStatisticsDelayData) {
        outer = uploadStatisticsDelayData;
    }

    @Override
    public void run() {
        outer.uploadIfNeeded();
    }
}
