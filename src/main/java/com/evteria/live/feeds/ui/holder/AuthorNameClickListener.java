/*
 * Handles a tap on the author name by sending the feed owner's user id and cert type to the
 * holder's onCountChanged listener.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.evteria.live.feeds.model.FeedsInfo;

class AuthorNameClickListener implements View.OnClickListener {
    final AuthorViewHolder2 holder;
    final FeedsInfo feedsInfo;

    AuthorNameClickListener(AuthorViewHolder2 holder, FeedsInfo feedsInfo) {
        this.holder = holder;
        this.feedsInfo = feedsInfo;
    }

    @Override
    public void onClick(View v) {
        // Checked on each click, so a null listener turns the tap into a no-op rather than a
        // crash.
        if (holder.listener != null) {
            holder.listener.onCountChanged(feedsInfo.getOwnerUserId(), feedsInfo.getOwnerCertType());
        }
    }
}
