package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.view.View;

import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.view.EmptyView;

/**
 * Whole-page empty row of a feed list or feed page: its item view is an EmptyView (icon set by the
 * adapter), shown while there is no content to list.
 */
public class EmptyPageViewHolder extends FeedsViewHolder {
    public EmptyView emptyView;

    public EmptyPageViewHolder(EmptyView view) {
        super(view);
        emptyView = view;
    }

    @Override
    public void bindFeed(FeedsInfo feedsInfo) {
        this.feedItem = feedsInfo;
        emptyView.setVisibility(View.VISIBLE);
    }
}
