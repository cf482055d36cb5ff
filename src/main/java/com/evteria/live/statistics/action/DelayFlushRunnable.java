package com.evteria.live.statistics.action;

class DelayFlushRunnable implements Runnable {
    final V5MilinkStatisticWorker worker;

    DelayFlushRunnable(V5MilinkStatisticWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        // Runs on the handler after pending additions; on failure the items stay queued for the
        // next flush.
        if (worker.sendItems(worker.pendingItems)) {
            worker.pendingItems.clear();
        }
    }
}
