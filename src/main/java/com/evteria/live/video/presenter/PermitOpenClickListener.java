/*
 * Click handler for the permit dialog's positive button. It reports a pushpop-open statistic keyed
 * by the presenter's current roomId and popupType, then sends the user to the system notification
 * settings screen.
 */
package com.evteria.live.video.presenter;

import android.content.DialogInterface;

import com.evteria.live.common.stat.StatisticsManager;

class PermitOpenClickListener implements DialogInterface.OnClickListener {
    final NotifyPermitPresenter presenter;

    PermitOpenClickListener(NotifyPermitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatisticsManager.getInstance().reportEvent("ml_app",
                new String[]{"key", String.format("pushpop-open-%s-%d", presenter.roomId, presenter.popupType)});
        presenter.openNotificationSettings();
    }
}
