/*
 * Hands the click to the login-by-phone activity's onClick with the same view and adds no behavior
 * of its own.
 */
package com.evteria.live.activity;

import android.view.View;

class LoginByPhoneNextForwarder implements View.OnClickListener {
    LoginByPhoneNextForwarder(LoginByPhoneActivity loginByPhoneActivity) {
        this.activity = loginByPhoneActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onClick(v);
    }

    final LoginByPhoneActivity activity;
}
