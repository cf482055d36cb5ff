/*
 * Dialog button handler for the phone login screen that only dismisses the dialog. The fragment
 * stack and the activity stay as they are.
 */
package com.evteria.live.activity;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {
    final LoginByPhoneActivity activity;

    DismissDialogListener2(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
