/*
 * Handles a tap on a replay card's info area by calling the holder listener's onUserInfoClick,
 * which takes no arguments. The captured feed is only checked for null, and a repeat tap that
 * isFastDoubleClick rejects is dropped.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.FeedsInfo;

class ReplayInfoClickListener implements View.OnClickListener {

    FeedsInfo feed;
    FeedsReplayViewHolder holder;

    ReplayInfoClickListener(FeedsReplayViewHolder holder, FeedsInfo feed) {
        this.holder = holder;
        this.feed = feed;
    }

    @Override
    public void onClick(View v) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }

        if (holder.listener != null && feed != null) {
            holder.listener.onUserInfoClick();
        }
    }
}
