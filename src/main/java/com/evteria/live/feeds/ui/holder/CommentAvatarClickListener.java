/*
 * Handles a tap on a comment's avatar by sending the comment author's id to the holder's
 * onCountChanged listener.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.evteria.live.feeds.model.FeedsCommentModel;

class CommentAvatarClickListener implements View.OnClickListener {
    final CommentViewHolder holder;
    final FeedsCommentModel.CommentInfo comment;

    CommentAvatarClickListener(CommentViewHolder holder, FeedsCommentModel.CommentInfo comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            // A fixed 0 fills the second argument, because the comment supplies only the sender
            // id.
            holder.listener.onCountChanged(comment.getFromId(), 0);
        }
    }
}
