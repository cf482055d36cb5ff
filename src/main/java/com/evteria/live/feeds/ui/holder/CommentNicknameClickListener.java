/*
 * Handles a tap on a comment's nickname by sending the comment author's id, with 0 as the second
 * argument, to onCountChanged.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.evteria.live.feeds.model.FeedsCommentModel;

class CommentNicknameClickListener implements View.OnClickListener {
    final CommentViewHolder holder;
    final FeedsCommentModel.CommentInfo comment;

    CommentNicknameClickListener(CommentViewHolder holder, FeedsCommentModel.CommentInfo comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            // This is the same call as the avatar tap, so both views lead to the same handler.
            holder.listener.onCountChanged(comment.getFromId(), 0);
        }
    }
}
