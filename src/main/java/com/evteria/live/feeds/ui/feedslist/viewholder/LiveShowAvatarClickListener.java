package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.view.View;

import com.evteria.live.feeds.model.FeedsInfo;

/**
 * Sends the feed captured at bind time, with the avatar view as anchor, to the listener's more
 * action.
 */
class LiveShowAvatarClickListener implements View.OnClickListener {
    final LiveShowFeedsListViewHolder holder;
    final FeedsInfo feeds;

    LiveShowAvatarClickListener(LiveShowFeedsListViewHolder holder, FeedsInfo feeds) {
        this.holder = holder;
        this.feeds = feeds;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            holder.listener.onFeedsMoreClick(feeds, holder.largeAvatar);
        }
    }
}
