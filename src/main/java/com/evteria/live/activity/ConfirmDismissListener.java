/*
 * When a dialog button is pressed on the phone login screen, pops the fragment back stack through
 * popBackStack2 and then dismisses the dialog.
 */
package com.evteria.live.activity;

import android.content.DialogInterface;

import com.evteria.live.utils.FragmentUtils;

class ConfirmDismissListener implements DialogInterface.OnClickListener {
    final LoginByPhoneActivity activity;

    ConfirmDismissListener(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        FragmentUtils.popBackStack2(this.activity);
        dialog.dismiss();
    }
}
