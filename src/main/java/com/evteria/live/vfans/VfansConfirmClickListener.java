/*
 * Confirm button that starts the privilege flow for the fragment's payMemType and then closes the
 * dialog.
 */
package com.evteria.live.vfans;

import android.content.DialogInterface;

class VfansConfirmClickListener implements DialogInterface.OnClickListener {
    final VfansFragment fragment;

    VfansConfirmClickListener(VfansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // payMemType is read at click time, not when the listener is built.
        fragment.onPrivilegeClick(fragment.payMemType);
        dialogInterface.dismiss();
    }
}
