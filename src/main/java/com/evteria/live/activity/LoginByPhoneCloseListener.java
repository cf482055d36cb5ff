/*
 * Closes the login-by-phone screen by hiding the soft keyboard first, then reporting the login as
 * cancelled and finishing the activity.
 */
package com.evteria.live.activity;

import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;

class LoginByPhoneCloseListener implements View.OnClickListener {
    LoginByPhoneCloseListener(LoginByPhoneActivity loginByPhoneActivity) {
        this.activity = loginByPhoneActivity;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyboard(this.activity);
        this.activity.reportLoginCancel();
        this.activity.finish();
    }

    final LoginByPhoneActivity activity;
}
