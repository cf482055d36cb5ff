/*
 * Opens the phone registration fragment through RegisterByPhoneFragment.launch, then reports the
 * register click from the phone login screen.
 */
package com.evteria.live.activity;

import android.view.View;

import com.evteria.live.fragment.account.RegisterByPhoneFragment;

class RegisterClickListener implements View.OnClickListener {
    final LoginByPhoneActivity activity;

    RegisterClickListener(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        RegisterByPhoneFragment.launch(this.activity);
        this.activity.reportRegisterClick();
    }
}
