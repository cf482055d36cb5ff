/*
 * Dismisses the dialog whose button was clicked and does nothing else; the fragment passed in is
 * only stored.
 */
package com.evteria.live.vfans;

import android.content.DialogInterface;

class CloseDialogClickListener implements DialogInterface.OnClickListener {
    final VfansFragment fragment;

    CloseDialogClickListener(VfansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
