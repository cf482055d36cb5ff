/*
 * Dialog button handler that only dismisses the dialog and leaves the UserSettingActivity it holds
 * untouched.
 */
package com.evteria.live.activity;

import android.content.DialogInterface;

class SettingsCancelListener implements DialogInterface.OnClickListener {
    final UserSettingActivity activity;

    SettingsCancelListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
