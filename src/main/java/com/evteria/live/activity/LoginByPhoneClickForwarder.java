/*
 * Passes each click, with its view, straight to LoginByPhoneActivity.onClick, where the activity's
 * own handler does all the work.
 */
package com.evteria.live.activity;

import android.view.View;

class LoginByPhoneClickForwarder implements View.OnClickListener {
    LoginByPhoneClickForwarder(LoginByPhoneActivity loginByPhoneActivity) {
        this.activity = loginByPhoneActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onClick(v);
    }

    final LoginByPhoneActivity activity;
}
