/*
 * Dismisses the recharge prompt built by BuyGiftObserver when its negative button is clicked, and
 * does nothing else.
 */
package com.evteria.live.video;

import android.content.DialogInterface;

class CancelDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final BuyGiftObserver observer;

    CancelDialogClickListener(BuyGiftObserver observer){
        this.observer = observer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
