package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.evteria.live.feeds.model.FeedsInfo;

/**
 * Handles a tap on the share button by passing the feed to the listener's onFeedsReport.
 */
class ShareClickListener implements View.OnClickListener {
    final LikeShareViewHolder holder;
    final FeedsInfo feedsInfo;

    ShareClickListener(LikeShareViewHolder holder, FeedsInfo feedsInfo) {
        this.holder = holder;
        this.feedsInfo = feedsInfo;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            // With a null listener the tap is ignored; the feed itself may also be null.
            holder.listener.onFeedsReport(feedsInfo);
        }
    }
}
