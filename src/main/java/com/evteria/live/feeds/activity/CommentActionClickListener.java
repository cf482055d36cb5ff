/*
 * Handles the confirm button of the delete-comment dialog: it dismisses the dialog and asks the
 * activity's comment delete presenter to delete the stored comment of the stored feed.
 */
package com.evteria.live.feeds.activity;

import android.content.DialogInterface;

import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;

@SuppressWarnings("NullableProblems")
class CommentActionClickListener implements DialogInterface.OnClickListener {
    final FeedsDetailActivity activity;
    final FeedsInfo feedsModel;
    final FeedsCommentModel.CommentInfo commentInfo;

    CommentActionClickListener(FeedsDetailActivity activity, FeedsInfo feedsModel, FeedsCommentModel.CommentInfo commentInfo) {
        this.activity = activity;
        this.feedsModel = feedsModel;
        this.commentInfo = commentInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The presenter may be null, and then the dialog just closes and nothing is deleted.
        if (activity.commentDeletePresenter != null) {
            activity.commentDeletePresenter.deleteFeedsComment(feedsModel, commentInfo);
        }
    }
}
