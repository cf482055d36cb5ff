/*
 * Dialog button handler for deleting one comment: it closes the dialog, then asks the fragment's
 * comment presenter to delete this comment from the fragment's current feed.
 */
package com.evteria.live.video.smallvideo;

import android.content.DialogInterface;

import com.evteria.live.feeds.model.FeedsCommentModel;

class CommentDeleteClickListener implements DialogInterface.OnClickListener {

    final PopCommentFragment fragment;
    final FeedsCommentModel.CommentInfo info;

    CommentDeleteClickListener(PopCommentFragment fragment,FeedsCommentModel.CommentInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // With no presenter the dialog still closes, but nothing is deleted.
        if (fragment.mCommentPresenter != null) {
            fragment.mCommentPresenter.deleteFeedsComment(fragment.mFeedsInfo, info);
        }
    }

}
