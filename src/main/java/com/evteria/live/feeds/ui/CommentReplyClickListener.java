/*
 * Confirm handler for deleting a comment: it closes the dialog first, then asks the owner's action
 * helper to delete this comment from this feed.
 */
package com.evteria.live.feeds.ui;

import android.content.DialogInterface;

import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;

class CommentReplyClickListener implements DialogInterface.OnClickListener {
    final DefaultFeedsInfoClickListener owner;
    final FeedsInfo feedsInfo;
    final FeedsCommentModel.CommentInfo comment;

    CommentReplyClickListener(DefaultFeedsInfoClickListener owner, FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo comment) {
        this.owner = owner;
        this.feedsInfo = feedsInfo;
        this.comment = comment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // With no action helper the dialog still closes, but no delete request is made.
        if (owner.actionHelper != null) {
            owner.actionHelper.deleteFeedsComment(feedsInfo, comment);
        }
    }
}
