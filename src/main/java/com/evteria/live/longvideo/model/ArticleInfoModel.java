/*
 * Gives typed read access to an article feed's fields. The constructor swaps in
 * ArticleFeedsContent, whose addArticleDetail writes the keys these getters read. Each getter
 * returns its default (empty string, 0 or false) when that key was never written, for example when
 * a counter arrived negative or a title arrived empty.
 */
package com.evteria.live.longvideo.model;

import com.evteria.live.feeds.model.BaseFeedsInfoModel;

public class ArticleInfoModel extends BaseFeedsInfoModel {
    private static final String TAG = "ArticleInfoModel";
    public ArticleInfoModel() {
        mFeedsContent = new ArticleFeedsContent();
    }

    public String getArticleBarTitle() {
        return mFeedsContent.getStringOrDefault("field_bar_title", "");
    }

    public int getViewerCnt() {
        return mFeedsContent.getIntOrDefault("field_viewer_cnt", 0);
    }

    public long getTotalTime() {
        return mFeedsContent.getLong("field_total_time", 0L);
    }

    public long getSaveCnt() {
        return mFeedsContent.getLong("field_save_cnt", 0L);
    }

    public boolean isCollected() {
        return mFeedsContent.getBooleanOrDefault("field_is_collected", false);
    }

    public boolean isFollowed() {
        return mFeedsContent.getBooleanOrDefault("field_is_followed", false);
    }

    public int getCommentCnt() {
        return mFeedsContent.getIntOrDefault("field_comment_cnt", 0);
    }

    public int getShareCnt() {
        return mFeedsContent.getIntOrDefault("field_share_cnt", 0);
    }

    public int getBarrageCnt() {
        return mFeedsContent.getIntOrDefault("field_barrage_cnt", 0);
    }

    /**
     * Reports 3 as the feed type for every instance of this class.
     */
    @Override
    public long getFeedsInfoType() {
        return 3L;
    }
}
