/*
 * Restores a statistics worker's persisted timing state from shared preferences, then loads the
 * worker's stored records and may schedule a later flush. The last-upload time is kept in a
 * preference file and key both named by worker.prefKey. A second timestamp is kept under a fixed
 * name. When a value is missing, it gets a default that is written straight back, so later runs
 * read that same value.
 */
package com.evteria.live.common.stat;

import android.content.Context;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;

class InitTimestampTask implements Runnable {

    final StatisticsWorker worker;

    InitTimestampTask(StatisticsWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        long currentTimeStamp = System.currentTimeMillis();
        // default last upload time: 30 minutes ago
        long defaultUploadTimeStamp = currentTimeStamp - 1800000L;
        worker.lastUploadTimeStamp = PreferenceUtils.getLong(
                ServiceLocator.getApplication()
                        .getSharedPreferences(worker.prefKey, Context.MODE_PRIVATE),
                worker.prefKey,
                defaultUploadTimeStamp);
        // Equality with the default means nothing was stored yet, or the stored value matches it
        // exactly. Persisting it fixes the fallback: a first run at time T stores T minus 1800000
        // ms.
        if (worker.lastUploadTimeStamp == defaultUploadTimeStamp) {
            PreferenceUtils.putLong(
                    ServiceLocator.getApplication()
                            .getSharedPreferences(worker.prefKey, Context.MODE_PRIVATE),
                    worker.prefKey,
                    worker.lastUploadTimeStamp);
        }
        Logger.logInfo(worker.prefKey + " init mLastUploadTimeStamp=" + worker.lastUploadTimeStamp);

        // This preference name does not depend on prefKey, so every worker reads and writes the
        // same stored timestamp.
        worker.timestamp = PreferenceUtils.getLong(
                ServiceLocator.getApplication()
                        .getSharedPreferences("base_statistics_worker_key_ts", Context.MODE_PRIVATE),
                "base_statistics_worker_key_ts",
                currentTimeStamp);
        if (worker.timestamp == currentTimeStamp) {
            PreferenceUtils.putLong(
                    ServiceLocator.getApplication()
                            .getSharedPreferences("base_statistics_worker_key_ts", Context.MODE_PRIVATE),
                    "base_statistics_worker_key_ts",
                    worker.timestamp);
        }
        Logger.logInfo(worker.prefKey + " init mTS=" + worker.timestamp);

        worker.loadRecords();
        // The delayed task keeps this task only to reach worker when it fires on worker.handler.
        if (worker.needsScheduledFlush()) {
            // flush again after 15 minutes
            worker.handler.postDelayed(
                    new ScheduledFlushTask(this),
                    900000L
            );
        }
    }
}
