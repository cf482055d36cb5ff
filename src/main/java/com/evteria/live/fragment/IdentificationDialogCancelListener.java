/*
 * Dismisses the dialog whose button was clicked, whichever button it was, and leaves the
 * identification fragment's state as it is.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

class IdentificationDialogCancelListener implements DialogInterface.OnClickListener {
    final MiLiveIdentificationFragment fragment;

    IdentificationDialogCancelListener(MiLiveIdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
