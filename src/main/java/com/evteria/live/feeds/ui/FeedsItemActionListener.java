/*
 * A click listener tied to one comment item; it sends the item's sender id to the owning holder's
 * comment listener as an avatar click, reading that listener at click time.
 */
package com.evteria.live.feeds.ui;

import android.view.View;

import com.evteria.live.feeds.data.FeedItem;

class FeedsItemActionListener implements View.OnClickListener {
    final FeedsDetailCommentHolder owner;
    final FeedItem feedItem;

    FeedsItemActionListener(FeedsDetailCommentHolder holder, FeedItem feedItem) {
        this.owner = holder;
        this.feedItem = feedItem;
    }

    @Override
    public void onClick(View v) {
        owner.commentListener.onAvatarClick(feedItem.getFromId());
    }

}
