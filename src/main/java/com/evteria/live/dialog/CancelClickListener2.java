/*
 * Forwards a click on the dialog's cancel button to its cancel callback, read at click time, and
 * does nothing when none is set.
 */
package com.evteria.live.dialog;

import android.view.View;

class CancelClickListener2 implements View.OnClickListener {
    final CenterAlertDialog dialog;

    CancelClickListener2(CenterAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.cancelCallback != null) {
            dialog.cancelCallback.onCancel();
        }
    }
}
