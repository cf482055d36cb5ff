/*
 * Click handler that passes the clicked view on to the login-by-phone activity's own onClick, so
 * all handling lives in that method.
 */
package com.evteria.live.activity;

import android.view.View;

class LoginByPhoneBackForwarder implements View.OnClickListener {
    LoginByPhoneBackForwarder(LoginByPhoneActivity loginByPhoneActivity) {
        this.activity = loginByPhoneActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onClick(v);
    }

    final LoginByPhoneActivity activity;
}
