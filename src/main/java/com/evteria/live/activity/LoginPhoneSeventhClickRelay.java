/*
 * Forwards each click on the bound view to LoginByPhoneActivity.onClick with the same View, so all
 * handling stays there.
 */
package com.evteria.live.activity;

import android.view.View;

class LoginPhoneSeventhClickRelay implements View.OnClickListener {
    final LoginByPhoneActivity activity;

    LoginPhoneSeventhClickRelay(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.onClick(v);
    }
}
