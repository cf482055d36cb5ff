/*
 * Dialog button handler whose only effect is to dismiss the dialog, for any button index passed
 * in.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

class DismissDialogListener3 implements DialogInterface.OnClickListener {
    final IdentificationFragment fragment;

    DismissDialogListener3(IdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
