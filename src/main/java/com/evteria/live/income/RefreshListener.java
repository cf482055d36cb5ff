package com.evteria.live.income;

import android.support.v7.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling up at the end of the withdrawal records loads the page after the last record.
 */
class RefreshListener implements PullToRefreshBase.OnRefreshListener<RecyclerView> {
    final WithdrawRecordsActivity activity;

    RefreshListener(WithdrawRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        activity.loadRecords();
    }
}
