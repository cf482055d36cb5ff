/*
 * Feed info variant for type 0 that adds a creation time, a watch time and a watched flag, each a
 * plain field with a getter and setter; PosterFeedsInfoModel is the type 1 counterpart.
 */
package com.evteria.live.feeds.model;

public class ReleasedFeedsInfoModel extends BaseFeedsInfoModel {
    private static final String TAG = "NormalFeedsInfoModel";

    private long feedCreateTime;
    private long feedWatchTime;
    private boolean feedWatched;

    /**
     * Returns 0, which separates this variant from PosterFeedsInfoModel's 1.
     */
    @Override
    public long getFeedsInfoType() {
        return 0L;
    }

    public long getFeedCreateTime() {
        return feedCreateTime;
    }

    public void setFeedCreateTime(long feedCreateTime) {
        this.feedCreateTime = feedCreateTime;
    }

    public long getFeedWatchTime() {
        return feedWatchTime;
    }

    public void setFeedWatchTime(long feedWatchTime) {
        this.feedWatchTime = feedWatchTime;
    }

    public boolean isFeedWatched() {
        return feedWatched;
    }

    public void setFeedWatched(boolean feedWatched) {
        this.feedWatched = feedWatched;
    }
}
