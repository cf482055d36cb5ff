/*
 * Dialog button handler that only closes the dialog it was clicked in. The stored fragment
 * reference is not read.
 */
package com.evteria.live.fragment.account;

import android.app.AlertDialog;
import android.content.DialogInterface;

class BindPhoneDialogCancelListener implements DialogInterface.OnClickListener {
    final RegisterBindPhoneFragment fragment;

    BindPhoneDialogCancelListener(RegisterBindPhoneFragment f) {
        fragment = f;
    }

    /**
     * The cast assumes an android.app.AlertDialog. Any other DialogInterface would throw
     * ClassCastException.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ((AlertDialog) dialogInterface).dismiss();
    }
}
