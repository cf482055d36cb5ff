package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.view.View;

import com.evteria.live.feeds.model.FeedsInfo;

/**
 * Binding does nothing; the view stays as inflated.
 */
public class PlaceholderFeedsListViewHolder extends FeedsViewHolder {
    public PlaceholderFeedsListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindFeed(FeedsInfo model) {
    }
}
