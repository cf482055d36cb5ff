/*
 * A context-menu listener tied to one comment item; when the menu is being built on long press, it
 * passes the item to the owning holder's comment listener and adds no menu entries itself.
 */
package com.evteria.live.feeds.ui;

import android.view.ContextMenu;
import android.view.View;

import com.evteria.live.feeds.data.FeedItem;

class FeedsItemContextMenuListener implements View.OnCreateContextMenuListener {
    final FeedsDetailCommentHolder owner;
    final FeedItem feedItem;

    FeedsItemContextMenuListener(FeedsDetailCommentHolder holder, FeedItem feedItem) {
        this.owner = holder;
        this.feedItem = feedItem;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        owner.commentListener.onCommentLongPress(feedItem);
    }

}
