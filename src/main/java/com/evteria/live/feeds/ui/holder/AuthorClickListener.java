/*
 * Click handler for a feed author's avatar: if the holder has a hyperlink handler, it passes the
 * feed owner's user id and cert type to onCountChanged.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.evteria.live.feeds.model.FeedsInfo;

class AuthorClickListener implements View.OnClickListener {
    final AuthorViewHolder holder;
    final FeedsInfo feedsInfo;

    AuthorClickListener(AuthorViewHolder h, FeedsInfo j) {
        holder = h;
        feedsInfo = j;
    }

    @Override
    public void onClick(View v) {
        if (null != holder.listener) {
            holder.listener.onCountChanged(feedsInfo.getOwnerUserId(), feedsInfo.getOwnerCertType());
        }

    }
}
