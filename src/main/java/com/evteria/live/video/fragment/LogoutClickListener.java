package com.evteria.live.video.fragment;

import android.content.DialogInterface;

import com.evteria.live.statistics.StatisticsManager2;

final class LogoutClickListener implements DialogInterface.OnClickListener {
    final PersonInfoFragment fragment;

    LogoutClickListener(PersonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The account action runs before the dialog closes, and the logout count is recorded after
        // that.
        fragment.postLogoffAction();
        dialog.dismiss();
        StatisticsManager2.getInstance().recordCount("ml_app", "log_out", 1L);
    }
}
