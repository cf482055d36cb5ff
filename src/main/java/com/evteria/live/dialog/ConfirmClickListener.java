/*
 * Forwards a click on the dialog's confirm button to its confirm callback, read at click time, and
 * ignores the click when none is set.
 */
package com.evteria.live.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final CenterAlertDialog dialog;

    ConfirmClickListener(CenterAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.confirmCallback != null) {
            dialog.confirmCallback.onConfirm();
        }
    }
}
