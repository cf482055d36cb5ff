/*
 * Handles a tap anywhere on a comment row. It clears the pending comment input, reports the
 * comment and feed through onCommentClick, and flashes the row background.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;

class CommentItemClickListener implements View.OnClickListener {
    final CommentViewHolder holder;
    final FeedsCommentModel.CommentInfo comment;
    final FeedsInfo feedsInfo;

    CommentItemClickListener(CommentViewHolder holder, FeedsCommentModel.CommentInfo comment, FeedsInfo feedsInfo) {
        this.holder = holder;
        this.comment = comment;
        this.feedsInfo = feedsInfo;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            // The input is cleared before the callback, so a handler that opens a new reply starts
            // from a cleared pending state.
            holder.hideInput();
            holder.listener.onCommentClick(comment, feedsInfo);
            // 200 ms is how long the highlight stays on before the white reset runs.
            holder.changeBackground(holder.rootContainer, 200l);
        }
    }
}
