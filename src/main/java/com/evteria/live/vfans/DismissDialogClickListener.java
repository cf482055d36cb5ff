/*
 * Button listener that closes the dialog it is attached to when its button is pressed, with no
 * other action.
 */
package com.evteria.live.vfans;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final VfansFragment fragment;

    DismissDialogClickListener(VfansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
