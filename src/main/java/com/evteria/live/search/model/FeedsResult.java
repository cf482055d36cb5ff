/*
 * Search section of released feeds under type code 4. getItems returns the list given to the
 * constructor itself, and getCount reads that list's current size.
 */
package com.evteria.live.search.model;

import com.evteria.live.feeds.model.ReleasedFeedsInfoModel;

import java.util.List;

public class FeedsResult extends SearchSection {

    protected List<ReleasedFeedsInfoModel> feeds;

    public FeedsResult(String title, String subtitle, boolean hasMore, List<ReleasedFeedsInfoModel> feeds) {
        super(title, subtitle, hasMore);
        this.feeds = feeds;
    }

    @Override
    public List<ReleasedFeedsInfoModel> getItems() {
        return feeds;
    }

    @Override
    public int getCount() {
        return feeds.size();
    }

    @Override
    public int getType() {
        return 4;
    }
}
