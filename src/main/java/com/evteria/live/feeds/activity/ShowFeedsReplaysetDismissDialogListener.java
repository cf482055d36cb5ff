/*
 * Closes the dialog on any button press and does nothing else. The activity reference is kept but
 * never used.
 */
package com.evteria.live.feeds.activity;

import android.content.DialogInterface;

class ShowFeedsReplaysetDismissDialogListener implements DialogInterface.OnClickListener {
    final ShowFeedsReplaysetDetailActivity activity;

    ShowFeedsReplaysetDismissDialogListener(ShowFeedsReplaysetDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
