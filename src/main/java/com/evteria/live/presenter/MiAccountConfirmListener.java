/*
 * Starts login when the account authorization dialog is confirmed. It records the confirm event
 * and sets presenter.loginType to 4 before calling loginByMi, so the type is in place when that
 * login runs. Then it dismisses the dialog.
 */
package com.evteria.live.presenter;

import android.content.DialogInterface;

import com.evteria.live.statistics.StatisticsManager2;

/**
 * 小米帐号授权的确认监听器
 */
class MiAccountConfirmListener implements DialogInterface.OnClickListener {
    final LoginPresenter presenter;

    MiAccountConfirmListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatisticsManager2.getInstance().recordEvent("ml_app", "log_click_mi_account_login_dialog_confirm", 1L);
        presenter.loginType = 4;
        presenter.loginByMi();
        dialog.dismiss();
    }
}
