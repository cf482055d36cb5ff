/*
 * Dialog button handler that only dismisses the clicked dialog, whatever button index arrives, and
 * takes no further action.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final IdentificationFragment fragment;

    DismissDialogListener(IdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
