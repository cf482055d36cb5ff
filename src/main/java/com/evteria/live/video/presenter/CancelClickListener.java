/*
 * Negative button of the recharge dialog in BuyGiftCallback; a click only dismisses the dialog,
 * which stays cached on the presenter for reuse.
 */
package com.evteria.live.video.presenter;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final BuyGiftCallback callback;

    CancelClickListener(BuyGiftCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
