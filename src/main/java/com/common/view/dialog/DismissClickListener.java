/*
 * Runs an optional button action and then dismisses the dialog, closing it even when
 * dismiss-on-click is off, as in DialogUtils.createDialog.
 */
package com.common.view.dialog;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    final DialogUtils.DialogClickAction callback;

    DismissClickListener(DialogUtils.DialogClickAction callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.process(dialog, which);
        }
        // Dismissal comes after the action, so the action still sees the open dialog.
        dialog.dismiss();
    }
}
