/*
 * Handles a tap on a replay card's title. A repeat tap that isFastDoubleClick rejects is dropped;
 * otherwise the feed captured at bind time and the clicked view go to the holder listener's
 * onFeedsMoreClick when a listener is set.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.FeedsInfo;

 class ReplayTitleClickListener implements View.OnClickListener {
    FeedsInfo feed;
    FeedsReplayViewHolder holder;
    ReplayTitleClickListener(FeedsReplayViewHolder holder, FeedsInfo feed) {
        this.holder = holder;
        this.feed = feed;
    }

    @Override
    public void onClick(View v) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        if (holder.listener != null) {
            holder.listener.onFeedsMoreClick(feed, v);
        }
    }
}
