/*
 * Calls the holder listener's onUserInfoClick when a video card's avatar zone is tapped, provided
 * the listener and the feed captured at bind time are non-null; this listener has no
 * fast-double-click filter.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.view.View;

import com.evteria.live.feeds.model.FeedsInfo;

class VideoAvatarClickListener implements View.OnClickListener {
    VideoFeedsViewHolder holder;
    FeedsInfo feed;

    VideoAvatarClickListener(VideoFeedsViewHolder holder, FeedsInfo feed) {
        this.holder = holder;
        this.feed = feed;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null && feed != null) {
             holder.listener.onUserInfoClick();
        }

    }
}
