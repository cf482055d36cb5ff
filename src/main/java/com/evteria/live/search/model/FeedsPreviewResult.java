/*
 * Search section of released feeds under type code 1. It is built the same way as FeedsResult but
 * reports a different code; getItems returns the stored list and getCount reads its size.
 */
package com.evteria.live.search.model;

import com.evteria.live.feeds.model.ReleasedFeedsInfoModel;

import java.util.List;

public class FeedsPreviewResult extends SearchSection {

    private List<ReleasedFeedsInfoModel> feeds;

    public FeedsPreviewResult(String title, String subtitle, boolean hasMore, List<ReleasedFeedsInfoModel> feeds) {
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
        return 1;
    }
}
