/*
 * Dialog button handler whose only action is dismissing the dialog that was clicked, whichever
 * button fired it.
 */
package com.evteria.live.gift.view;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final GiftMallView mallView;

    CancelDialogClickListener(GiftMallView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
