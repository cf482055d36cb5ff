/*
 * On dismissal, notifies the dialog's callback once and then clears it, so a later dismissal
 * without a new showDialog reports nothing.
 */
package com.evteria.live.vfans.join;

import android.content.DialogInterface;

class ApplyDismissListener implements DialogInterface.OnDismissListener {
    final ApplyJoinDialog dialog;

    ApplyDismissListener(ApplyJoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.dialog.callback != null) {
            this.dialog.callback.onDismissed();
            this.dialog.callback = null;
        }
    }
}
