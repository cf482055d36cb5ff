/*
 * Dialog button listener whose click only dismisses the dialog, without calling back into the
 * bind-by-phone fragment it holds.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

/**
 * Dismiss the dialog
 */
class DismissDialogListener4 implements DialogInterface.OnClickListener {
    final BindByPhoneFragment fragment;

    DismissDialogListener4(BindByPhoneFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
