/*
 * A click listener tied to one comment item; it reports the item's reply id, not its sender id, to
 * the owning holder's comment listener as an avatar click.
 */
package com.evteria.live.feeds.ui;

import android.view.View;

import com.evteria.live.feeds.data.FeedItem;

class FeedsItemTagClickListener implements View.OnClickListener {
    final FeedsDetailCommentHolder owner;
    final FeedItem feedItem;

    FeedsItemTagClickListener(FeedsDetailCommentHolder holder, FeedItem feedItem) {
        this.owner = holder;
        this.feedItem = feedItem;
    }

    @Override
    public void onClick(View v) {
        owner.commentListener.onAvatarClick(feedItem.replyId);
    }

}
