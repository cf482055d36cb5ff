/*
 * Runnable that adds a record to the worker's in-memory list unless already cached, then writes it
 * to storage.
 */
package com.evteria.live.common.stat;

import com.evteria.live.common.stat.model.StatisticsRecord;

class RecordTask implements Runnable {

    final StatisticsWorker worker;
    final StatisticsRecord record;

    RecordTask(StatisticsWorker worker, StatisticsRecord record) {
        this.worker = worker;
        this.record = record;
    }

    @Override
    public void run() {
        if (record != null) {
            if (!worker.isCached(record)) {
                worker.records.add(record);
            }
            try {//缓存打点
                // The write runs even when the record was already cached; exceptions are printed
                // and swallowed.
                worker.writeRecord(record);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
