/*
 * Handles the option list for a replay-set feed. Index 0 calls onFeedsFollow with the feed, index
 * 1 does nothing, and both then dismiss the dialog. Any other index is logged and returns early,
 * leaving the dialog open.
 */
package com.evteria.live.feeds.activity;

import android.content.DialogInterface;

import com.common.log.Logger;
import com.evteria.live.feeds.model.FeedsInfo;

class ShowFeedsReplaysetOptionsDialogListener implements DialogInterface.OnClickListener {
    final ShowFeedsReplaysetDetailActivity activity;
    final FeedsInfo feedsModel;

    ShowFeedsReplaysetOptionsDialogListener(ShowFeedsReplaysetDetailActivity activity,
                                            FeedsInfo feedsModel) {
        this.activity = activity;
        this.feedsModel = feedsModel;
    }

    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                // There is no break here: case 0 falls through to case 1's break, which is how it
                // reaches dismiss().
                this.activity.onFeedsFollow(this.feedsModel);
            case 1:
                break;
            default:
                Logger.logErrorTagged("ShowFeedsReplaysetDetailActivity", "unknown gender!");
                return;
        }
        dialog.dismiss();
    }
}
