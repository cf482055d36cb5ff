/*
 * Handles a tap on the praise button. It drops rapid repeats, plays the shared like animation,
 * then passes the feed to the listener's onFeedsDelete.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.FeedsInfo;

class PraiseClickListener implements View.OnClickListener {
    final LikeShareViewHolder holder;
    final FeedsInfo feedsInfo;

    PraiseClickListener(LikeShareViewHolder holder, FeedsInfo feedsInfo) {
        this.holder = holder;
        this.feedsInfo = feedsInfo;
    }

    @Override
    public void onClick(View v) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        // The animation plays even with no listener set, because the null check comes after it.
        holder.praiseButton.startAnimation(LikeShareViewHolder.likeAnimation);
        if (holder.listener != null) {
            // feedsInfo may be null when bindActions was given no feed.
            holder.listener.onFeedsDelete(feedsInfo);
        }
    }
}
