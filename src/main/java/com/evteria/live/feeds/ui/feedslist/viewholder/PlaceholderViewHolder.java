/*
 * Holds a feed row that needs no data; binding a feed leaves the inflated view exactly as it is.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.view.View;

import com.evteria.live.feeds.model.FeedsInfo;

public class PlaceholderViewHolder extends FeedsViewHolder {

    public PlaceholderViewHolder(View v) {
        super(v);
    }

    @Override
    public void bindFeed(FeedsInfo feed) {

    }
}
