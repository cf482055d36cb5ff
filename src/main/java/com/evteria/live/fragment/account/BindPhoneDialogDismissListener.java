/*
 * Dialog button handler that just closes its own dialog. The fragment it keeps is never used.
 */
package com.evteria.live.fragment.account;

import android.app.AlertDialog;
import android.content.DialogInterface;

class BindPhoneDialogDismissListener implements DialogInterface.OnClickListener {
    final RegisterBindPhoneFragment fragment;

    BindPhoneDialogDismissListener(RegisterBindPhoneFragment f) {
        fragment = f;
    }

    /**
     * The cast to android.app.AlertDialog fails with ClassCastException for other dialog types.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ((AlertDialog) dialogInterface).dismiss();
    }
}
