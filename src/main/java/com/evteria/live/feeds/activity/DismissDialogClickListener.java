/*
 * Dialog button handler whose only effect is to dismiss the clicked dialog, whichever button was
 * pressed.
 */
package com.evteria.live.feeds.activity;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final FeedsDetailActivity activity;

    DismissDialogClickListener(FeedsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
