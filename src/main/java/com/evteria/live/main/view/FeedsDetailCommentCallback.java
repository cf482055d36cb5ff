/*
 * Routes comment-row actions to FeedsDetailCommentView: avatar taps open a profile, long presses
 * show a menu, delete shows a confirm dialog, and reply passes the commenter's nickname and id
 * plus the owner feed id to the view's comment listener.
 */
package com.evteria.live.main.view;

import com.evteria.live.feeds.data.FeedItem;

class FeedsDetailCommentCallback implements FeedsDetailCommentView.CommentActionListener {

    final FeedsDetailCommentView commentView;

    FeedsDetailCommentCallback(FeedsDetailCommentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void onAvatarClick(long uuid) {
        commentView.openPersonInfo(uuid);
    }

    @Override
    public void onCommentLongPress(FeedItem item) {
        commentView.showCommentMenu(item);
    }

    public void onReplyClick(FeedItem item) {
        // Reply is dropped silently when the view has no owner feed or no comment listener set.
        if (commentView.ownerFeedsInfo != null && commentView.commentListener != null) {
            commentView.commentListener.onReplyTo(
                    item.getFromNickName(),
                    item.getFromId(),
                    commentView.ownerFeedsInfo.getFeedsInfoId()
            );
        }
    }

    @Override
    public void onDeleteClick(FeedItem item) {
        commentView.showDeleteDialog(item);
    }

}
