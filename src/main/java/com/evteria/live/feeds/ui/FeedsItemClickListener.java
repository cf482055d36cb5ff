/*
 * A click listener tied to one comment item; it hands the whole item to the owning holder's
 * comment listener as a reply click, reading that listener when the click happens.
 */
package com.evteria.live.feeds.ui;

import android.view.View;

import com.evteria.live.feeds.data.FeedItem;

class FeedsItemClickListener implements View.OnClickListener {
    final FeedsDetailCommentHolder owner;
    final FeedItem feedItem;

    FeedsItemClickListener(FeedsDetailCommentHolder holder, FeedItem feedItem) {
        this.owner = holder;
        this.feedItem = feedItem;
    }

    @Override
    public void onClick(View v) {
        owner.commentListener.onReplyClick(feedItem);
    }

}
