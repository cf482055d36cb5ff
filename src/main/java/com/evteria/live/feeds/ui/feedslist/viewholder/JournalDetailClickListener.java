/*
 * Click handler for a journal row's detail button. It reports the feed captured at bind time
 * through onFeedsPraiseToggle with false, and does nothing when the holder has no callback.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.view.View;

import com.evteria.live.feeds.model.FeedsInfo;

class JournalDetailClickListener implements View.OnClickListener {
    final JournalFeedsListViewHolder holder;
    final FeedsInfo feeds;

    JournalDetailClickListener(JournalFeedsListViewHolder holder, final FeedsInfo bindedfeedsInfo) {
        this.holder = holder;
        this.feeds = bindedfeedsInfo;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            holder.listener.onFeedsPraiseToggle(feeds, false);
        }
    }
}
