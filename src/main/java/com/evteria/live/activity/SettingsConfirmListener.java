/*
 * Confirm button of a settings dialog: dismisses the dialog first, then asks the activity to clear
 * its cache in the background.
 */
package com.evteria.live.activity;

import android.content.DialogInterface;

class SettingsConfirmListener implements DialogInterface.OnClickListener {
    final UserSettingActivity activity;

    SettingsConfirmListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.clearCacheInBackground();
    }
}
