/*
 * Sends taps on a withdrawal row's amount to the adapter's openWithdrawRecords callback, if one is
 * set. Only rows with source type 500 get this listener.
 */
package com.evteria.live.income.records;

import android.view.View;

/**
 * OnClickListener for withdrawal records in RecordItemHolder
 */
class WithdrawRecordClickListener implements View.OnClickListener {
    private final EarningsRecordsAdapter.RecordItemHolder holder;

    WithdrawRecordClickListener( EarningsRecordsAdapter.RecordItemHolder h) {
        holder = h;
    }

    public void onClick(View view) {
        if (holder.adapter.callback != null)
            holder.adapter.callback.openWithdrawRecords();
    }
}
