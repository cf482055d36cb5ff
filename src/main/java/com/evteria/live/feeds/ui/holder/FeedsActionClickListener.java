/*
 * On click, calls the owner's loadRelation with the stored feed and position. The owner's
 * following value is read at click time, not at construction.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.evteria.live.feeds.model.FeedsInfo;

class FeedsActionClickListener implements View.OnClickListener {

    final AuthorViewHolder2 owner;

    final FeedsInfo feeds;
    final int position;

    FeedsActionClickListener(AuthorViewHolder2 owner, FeedsInfo feeds, int position) {
        this.owner = owner;
        this.feeds = feeds;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.loadRelation(feeds, owner.following, position);
    }
}
