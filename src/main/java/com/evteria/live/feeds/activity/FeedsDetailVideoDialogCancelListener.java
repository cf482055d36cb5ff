package com.evteria.live.feeds.activity;

import android.content.DialogInterface;

/**
 * Dialog negative button: does nothing, so the dialog just closes.
 */
class FeedsDetailVideoDialogCancelListener implements DialogInterface.OnClickListener {
    final FeedsDetailForVideoActivity activity;

    FeedsDetailVideoDialogCancelListener(FeedsDetailForVideoActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {

    }
}
