/*
 * Handles the dialog's dismiss button by recording the same cancel event that
 * MiAccountCancelListener records, then dismissing the dialog. Both ways out are therefore counted
 * under one event name.
 */
package com.evteria.live.presenter;

import android.content.DialogInterface;

import com.evteria.live.statistics.StatisticsManager2;

/**
 * 小米帐号授权的取消监听器
 */
class MiAccountDismissListener implements DialogInterface.OnClickListener {
    final LoginPresenter presenter;

    MiAccountDismissListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatisticsManager2.getInstance().recordEvent("ml_app", "log_click_mi_account_login_dialog_cancel", 1L);
        dialog.dismiss();
    }
}
