package com.evteria.live.main.view;

import android.content.DialogInterface;

import com.common.log.Logger;
import com.evteria.live.feeds.data.FeedItem;
import com.evteria.live.feeds.model.FeedsCommentModel.CommentInfo;
import com.evteria.live.feeds.utils.FeedsCommentUtils;

/**
 * Confirms deleting a comment: the delete goes to the server on the comment thread; once it
 * succeeds the comment leaves the list and the count drops.
 */
class FeedsDetailDeleteConfirmListener implements DialogInterface.OnClickListener {
    final FeedsDetailCommentView commentView;
    final FeedItem commentInfo;

    FeedsDetailDeleteConfirmListener(FeedsDetailCommentView commentView, FeedItem commentInfo) {
        this.commentView = commentView;
        this.commentInfo = commentInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        CommentInfo comment = commentView.findComment(commentInfo.getCommentId());
        if (comment == null || commentView.handlerThread == null || commentView.ownerFeedsInfo == null) {
            Logger.logVerbose("FeedsDetailCommentView delete: comment not found");
            return;
        }
        commentView.handlerThread.post(() -> {
            if (!FeedsCommentUtils.deleteCommentFromServer(commentView.ownerFeedsInfo, comment)) {
                Logger.logVerbose("FeedsDetailCommentView delete failed, id=" + comment.id);
                return;
            }
            java.util.List<CommentInfo> rest = new java.util.ArrayList<>(commentView.comments);
            rest.remove(comment);
            commentView.addCommentCount(-1);
            // The rest replace the list (posting them would add them to those shown).
            java.util.List<FeedItem> items = commentView.buildItems(rest);
            commentView.handler.post(() -> {
                commentView.comments.clear();
                commentView.comments.addAll(rest);
                commentView.adapter.setDataSource(items);
                commentView.updateEmptyView();
            });
        });
    }
}
