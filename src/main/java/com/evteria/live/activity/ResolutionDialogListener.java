/*
 * List dialog handler that stores the chosen index in UserSettingActivity's static field, shared
 * by every instance, and shows the matching resolutionOptions entry on the button.
 */
package com.evteria.live.activity;

import android.content.DialogInterface;

class ResolutionDialogListener implements DialogInterface.OnClickListener {
    final UserSettingActivity activity;

    ResolutionDialogListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserSettingActivity.selectedResolutionIndex = which;
        activity.setVideoQualityButton.setText("分辨率设置： " + activity.resolutionOptions[which]);
        dialog.dismiss();
    }
}
