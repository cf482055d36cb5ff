/*
 * Runs an optional button action and then clears DialogUtils.dialogShowing; closing is left to the
 * dismiss-on-click setting that showDialogNow turns on.
 */
package com.common.view.dialog;

import android.content.DialogInterface;

final class ResetFlagButtonListener implements DialogInterface.OnClickListener {
    final DialogUtils.DialogClickAction callback;

    ResetFlagButtonListener(DialogUtils.DialogClickAction callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.process(dialog, which);
        }
        // Cleared after the action, so an action that reads the flag still sees true.
        DialogUtils.dialogShowing = false;
    }
}
