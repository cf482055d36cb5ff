/*
 * On a button click, closes the dialog and clears the share helper's stored activity reference, so
 * the helper stops holding that activity.
 */
package com.evteria.live.dialog;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final ShareDialogHelper dialog;

    DialogDismissListener(ShareDialogHelper dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.dialog.activityRef = null;
    }
}
