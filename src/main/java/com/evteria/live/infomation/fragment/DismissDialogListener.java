/*
 * Closes the dialog on any button press; the fragment reference stored here is never read.
 */
package com.evteria.live.infomation.fragment;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final FloatPersonInfoFragment fragment;

    DismissDialogListener(FloatPersonInfoFragment f) {
        fragment = f;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
