/*
 * Negative-button handler of the recharge dialog. It only dismisses the dialog; the stored
 * observer is not used.
 */
package com.evteria.live.video;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final BuyGiftObserver2 observer;

    DismissDialogListener(BuyGiftObserver2 buyGiftObserver) {
        this.observer = buyGiftObserver;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
