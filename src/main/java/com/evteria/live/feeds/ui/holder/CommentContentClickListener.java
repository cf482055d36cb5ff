/*
 * Handles a tap on a comment's text. It closes the pending comment input, reports the comment and
 * its feed through onCommentClick, and flashes the row background for 200 ms.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;

class CommentContentClickListener implements View.OnClickListener {
    final CommentViewHolder holder;
    final FeedsCommentModel.CommentInfo comment;
    final FeedsInfo feedsInfo;

    CommentContentClickListener(CommentViewHolder holder, FeedsCommentModel.CommentInfo comment, FeedsInfo feedsInfo) {
        this.holder = holder;
        this.comment = comment;
        this.feedsInfo = feedsInfo;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped here before any state changes, so a double tap reports
        // only once.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        if (holder.listener != null) {
            holder.hideInput();
            holder.listener.onCommentClick(comment, feedsInfo);
            // The flash runs only when a listener exists, so without a listener the tap gives no
            // visual feedback.
            holder.changeBackground(holder.rootContainer, 200l);
        }
    }
}
