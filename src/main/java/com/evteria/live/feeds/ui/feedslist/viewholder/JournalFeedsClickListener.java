/*
 * Click handler for a journal row's cover image. It passes the feed captured at bind time to the
 * holder's callback as a feed click, and skips the call when no callback is set.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.view.View;

import com.evteria.live.feeds.model.FeedsInfo;

class JournalFeedsClickListener implements View.OnClickListener {
    final JournalFeedsListViewHolder holder;
    final FeedsInfo feeds;

    JournalFeedsClickListener(JournalFeedsListViewHolder holder, final FeedsInfo bindedfeedsInfo) {
        this.holder = holder;
        this.feeds = bindedfeedsInfo;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            holder.listener.onFeedsClick(feeds);
        }
    }
}
