/*
 * Forwards a click to the holder's listener as onFeedsMoreClick, with the holder's feedItem as
 * read at click time and the clicked view; nothing happens if either the listener or feedItem is
 * null.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.view.View;

class FeedItemClickListener  implements View.OnClickListener {
    ReplayFeedsListViewHolder holder;
    FeedItemClickListener (ReplayFeedsListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null && holder.feedItem != null) {
            holder.listener.onFeedsMoreClick(holder.feedItem, v);
        }
    }
}
