/*
 * Handles the first menu for deleting a feed. Index 0 opens the owner's affirm-delete dialog, so a
 * feed is only deleted after a second confirmation. Index 1 cancels, and any other index is
 * logged.
 */
package com.evteria.live.feeds.ui;

import android.content.DialogInterface;

import com.common.log.Logger;
import com.evteria.live.feeds.model.FeedsInfo;

class FeedsDeleteClickListener implements DialogInterface.OnClickListener {
    final DefaultFeedsInfoClickListener owner;
    final FeedsInfo feedsInfo;

    FeedsDeleteClickListener(DefaultFeedsInfoClickListener owner, FeedsInfo feedsInfo) {
        this.owner = owner;
        this.feedsInfo = feedsInfo;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                owner.showAffirmDeleteDialog(feedsInfo);
                break;
            case 1:
                // Cancel
                break;
            default:
                Logger.logErrorTagged("DefaultFeedsInfoClickListener", "unknown gender!");
                break;
        }
        // Every branch reaches this line, so the menu closes on cancel and on an unknown index
        // too.
        dialog.dismiss();
    }
}
