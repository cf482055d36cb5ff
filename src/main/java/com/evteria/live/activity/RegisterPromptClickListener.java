/*
 * From a dialog on the phone login screen, pops the fragment back stack with popBackStack2, adds
 * RegisterByPhoneFragment through addFragment2, and then dismisses the dialog.
 */
package com.evteria.live.activity;

import android.content.DialogInterface;

import com.evteria.live.fragment.account.RegisterByPhoneFragment;
import com.evteria.live.utils.FragmentUtils;

class RegisterPromptClickListener implements DialogInterface.OnClickListener {
    final LoginByPhoneActivity activity;

    RegisterPromptClickListener(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        FragmentUtils.popBackStack2(this.activity);
        // The fragment is added after the pop, so the popped entry is gone before registration
        // shows.
        FragmentUtils.addFragment2(this.activity, RegisterByPhoneFragment.class);
        dialog.dismiss();
    }
}
