/*
 * Handles a long press on a comment row by clearing the pending comment input and passing the
 * comment and its feed to onCommentLongClick.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;

class CommentItemLongClickListener implements View.OnLongClickListener {
    final CommentViewHolder holder;
    final FeedsCommentModel.CommentInfo comment;
    final FeedsInfo feedsInfo;

    CommentItemLongClickListener(CommentViewHolder holder, FeedsCommentModel.CommentInfo comment, FeedsInfo feedsInfo) {
        this.holder = holder;
        this.comment = comment;
        this.feedsInfo = feedsInfo;
    }

    @Override
    public boolean onLongClick(View v) {
        if (holder.listener != null) {
            holder.hideInput();
            holder.listener.onCommentLongClick(comment, feedsInfo);
            // Returning true consumes the long press, so the view does not also fire a normal
            // click after it.
            return true;
        }
        // Without a listener the event is not consumed and normal click handling can follow.
        return false;
    }
}
