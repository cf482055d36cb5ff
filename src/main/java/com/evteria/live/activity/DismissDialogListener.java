/*
 * Dialog button handler that dismisses the dialog whose button was pressed, whichever button it
 * is, and does nothing else.
 */
package com.evteria.live.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    DismissDialogListener(HalfWebViewActivity halfWebViewActivity) {
        this.activity = halfWebViewActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final HalfWebViewActivity activity;
}
