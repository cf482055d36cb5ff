package com.evteria.live.feeds.activity;

import android.content.DialogInterface;

/**
 * Dialog confirm button: shows the activity's empty state.
 */
class FeedsDetailVideoDialogConfirmListener implements DialogInterface.OnClickListener {
    final FeedsDetailForVideoActivity activity;

    FeedsDetailVideoDialogConfirmListener(FeedsDetailForVideoActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        activity.showEmpty();
    }
}
