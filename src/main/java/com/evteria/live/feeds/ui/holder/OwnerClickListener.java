/*
 * Handles a tap on an owner view by sending the feed owner's user id and cert type to the holder's
 * onCountChanged listener.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.evteria.live.feeds.model.FeedsInfo;

class OwnerClickListener implements View.OnClickListener {
    final AuthorViewHolder owner;
    final FeedsInfo feedsInfo;

    OwnerClickListener(AuthorViewHolder owner, FeedsInfo feedsInfo) {
        this.owner = owner;
        this.feedsInfo = feedsInfo;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            // Nothing happens when no listener is set.
            owner.listener.onCountChanged(feedsInfo.getOwnerUserId(), feedsInfo.getOwnerCertType());
        }
    }
}
