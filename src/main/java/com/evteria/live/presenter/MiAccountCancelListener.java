/*
 * Records a cancel event with count 1 in StatisticsManager2 when the account authorization dialog
 * is cancelled. No login is started here.
 */
package com.evteria.live.presenter;

import android.content.DialogInterface;

import com.evteria.live.statistics.StatisticsManager2;

/**
 * 小米帐号授权的取消监听器
 */
class MiAccountCancelListener implements DialogInterface.OnCancelListener {
    final LoginPresenter presenter;

    MiAccountCancelListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        StatisticsManager2.getInstance().recordEvent("ml_app", "log_click_mi_account_login_dialog_cancel", 1L);
    }
}
