/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the activity reference
 * it stores is not read here.
 */
package com.evteria.live.videochat.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final GuestChatActivity activity;

    DialogDismissListener(GuestChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
