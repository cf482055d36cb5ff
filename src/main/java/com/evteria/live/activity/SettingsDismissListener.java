/*
 * Dialog button handler that only dismisses the dialog and never uses the activity it holds.
 */
package com.evteria.live.activity;

import android.content.DialogInterface;

class SettingsDismissListener implements DialogInterface.OnClickListener {
    final UserSettingActivity activity;

    SettingsDismissListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
