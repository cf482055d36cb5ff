/*
 * Final confirm step for deleting a feed: it closes the dialog, then has the owner delete the feed
 * this listener was created with.
 */
package com.evteria.live.feeds.ui;

import android.content.DialogInterface;

import com.evteria.live.feeds.model.FeedsInfo;

class FeedsConfirmClickListener implements DialogInterface.OnClickListener {
    final DefaultFeedsInfoClickListener owner;
    final FeedsInfo feedsInfo;

    FeedsConfirmClickListener(DefaultFeedsInfoClickListener owner, FeedsInfo feedsInfo) {
        this.owner = owner;
        this.feedsInfo = feedsInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Called only after dismiss, so the dialog is gone before the delete starts.
        owner.doDeleteFeeds(feedsInfo);
    }
}
