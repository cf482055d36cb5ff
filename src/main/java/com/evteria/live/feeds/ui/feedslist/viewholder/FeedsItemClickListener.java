/*
 * Click handler that reports a praise toggle of false for the holder's feed, only when listener
 * and feed are set and the listener reports another page.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.view.View;

class FeedsItemClickListener implements View.OnClickListener {
    final ReplayFeedsListViewHolder holder;

    FeedsItemClickListener(ReplayFeedsListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null && holder.feedItem != null && holder.listener.hasNextPage()) {
            holder.listener.onFeedsPraiseToggle(holder.feedItem, false);
        }
    }
}
