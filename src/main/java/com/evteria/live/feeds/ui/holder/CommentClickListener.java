/*
 * Handles a tap on the comment button of the action bar by passing the whole feed to the
 * listener's onFeedsShare.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.evteria.live.feeds.model.FeedsInfo;

class CommentClickListener implements View.OnClickListener {
    final LikeShareViewHolder holder;
    final FeedsInfo feedsInfo;

    CommentClickListener(LikeShareViewHolder holder, FeedsInfo feedsInfo) {
        this.holder = holder;
        this.feedsInfo = feedsInfo;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            // The feed may be null, because bindActions attaches this listener even when it is
            // given no feed.
            holder.listener.onFeedsShare(feedsInfo);
        }
    }
}
