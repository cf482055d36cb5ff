/*
 * Adds one record to the worker's in-memory list and, if worker.shouldFlush accepts the list,
 * clears it and persists the upload time. Otherwise the record is written to storage instead.
 */
package com.evteria.live.common.stat;

import android.content.Context;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.stat.model.StatisticsRecord;

class RecordImmediateTask implements Runnable {

    final StatisticsWorker worker;
    final StatisticsRecord record;

    RecordImmediateTask(StatisticsWorker worker, StatisticsRecord record) {
        this.worker = worker;
        this.record = record;
    }

    @Override
    public void run() {
        Logger.logVerboseTagged(worker.prefKey,
                " recordOnMainThreadImmediatelyUpload actionKay=" + record.getActionKey());
        if (record != null) {
            // The in-memory list only takes the record if worker.isCached reports it absent, which
            // avoids duplicates.
            if (!worker.isCached(record)) {
                worker.records.add(record);
            }
            if (worker.shouldFlush(worker.records)) {//直接上传
                // The list is cleared before onRecordsUploaded runs, so that callback sees an
                // empty list.
                worker.records.clear();
                worker.onRecordsUploaded();
                // This is the same prefKey value that InitTimestampTask reads on start-up.
                worker.lastUploadTimeStamp = System.currentTimeMillis();
                PreferenceUtils.putLong(
                        ServiceLocator.getApplication()
                                .getSharedPreferences(worker.prefKey, Context.MODE_PRIVATE),
                        worker.prefKey,
                        worker.lastUploadTimeStamp);
            } else {
                // A write failure is printed and swallowed, and the error log below runs either
                // way.
                try {
                    worker.writeRecord(record);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Logger.logError("上传打点失败 写入文件");
            }
        }
    }
}
