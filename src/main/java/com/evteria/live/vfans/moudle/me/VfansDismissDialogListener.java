/*
 * Handles a dialog button press by calling the fragment's openPay with 0, then dismisses the
 * dialog.
 */
package com.evteria.live.vfans.moudle.me;

import android.content.DialogInterface;

class VfansDismissDialogListener implements DialogInterface.OnClickListener {

    final OtherVfansDetailFragment fragment;

    VfansDismissDialogListener(OtherVfansDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.openPay(0);
        // Runs after openPay whatever the button index was.
        dialog.dismiss();
    }

}
