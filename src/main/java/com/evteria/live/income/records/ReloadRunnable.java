package com.evteria.live.income.records;

/**
 *  Runnable for reloading in EarningsRecordsAdapter
 */
class ReloadRunnable implements Runnable {
    private final EarningsRecordsCallback owner;

    ReloadRunnable( EarningsRecordsCallback MA) {
        owner = MA;
    }

    /**
     * Status 2 makes the empty row show the retry prompt.
     */
    public void run() {
        // show load failed state
        owner.fragment.adapter.setStatus(2);
    }
}
