package com.evteria.live.income;

import android.view.View;

/**
 * The title bar's back button of the withdrawal records: behaves like the system back key.
 */
class BackClickListener implements View.OnClickListener {
    final WithdrawRecordsActivity activity;

    BackClickListener(WithdrawRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
