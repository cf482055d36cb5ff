package com.evteria.live.dialog;

import android.content.DialogInterface;

/**
 * The share dialog's cancel button: closes the dialog and lets the helper go of the activity.
 */
class ShareCancelListener implements DialogInterface.OnClickListener {
    final ShareDialogHelper helper;

    ShareCancelListener(ShareDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        helper.activityRef = null;
    }
}
