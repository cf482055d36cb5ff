/*
 * Click listener for a feed owner's avatar: it drops fast double taps, then reports the bound
 * owner's user id and cert type through the holder's listener, but only when that listener exists
 * and is clickable and a feed is bound.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.view.View;

import com.common.utils.ServiceLocator;

// onClick处理
class FeedsOwnerClickListener implements View.OnClickListener {
    /**
     * The holder's listener and feedItem are read when the click happens, not when this listener
     * is built, so the click follows the latest bind.
     */
    final FeedsViewHolder owner;

    FeedsOwnerClickListener(FeedsViewHolder feedsViewHolder) {
        this.owner = feedsViewHolder;
    }

    @Override
    public void onClick(View v) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        if (owner.listener != null && owner.listener.isClickable()) {
            if (owner.feedItem != null) {
                owner.listener.onCountChanged(owner.feedItem.getOwnerUserId(), owner.feedItem.getOwnerCertType());
            }
        }
    }
}
