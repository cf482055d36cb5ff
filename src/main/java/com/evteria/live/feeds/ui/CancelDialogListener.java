/*
 * Dialog button listener that closes the dialog whichever button is pressed; it keeps a reference
 * to its owning click listener.
 */
package com.evteria.live.feeds.ui;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final DefaultFeedsInfoClickListener owner;

    CancelDialogListener(DefaultFeedsInfoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
