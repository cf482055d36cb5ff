/*
 * Dialog button handler that logs the user out through MyInfoActivity, closes the dialog, and then
 * adds one to the ml_app log_out statistics counter.
 */
package com.evteria.live.main.fragment;

import android.content.DialogInterface;

import com.evteria.live.statistics.StatisticsManager2;

class LogoutClickListener implements DialogInterface.OnClickListener {
    final MyInfoActivity activity;

    LogoutClickListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.logout();
        dialog.dismiss();
        StatisticsManager2.getInstance().recordCount("ml_app", "log_out", 1L);
    }
}
