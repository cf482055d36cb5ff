/*
 * Extends the generic feed content model so that, after the base class handles a FeedInfo, the
 * article detail inside its feed content is flattened into keyed fields through putField. Strings
 * are stored only when non-empty, and sizes and total time only when positive, while counters are
 * stored from zero upward. A reader that supplies a default therefore sees that default whenever a
 * value was empty or out of range. ArticleInfoModel installs this class as its content and reads
 * the same keys back.
 */
package com.evteria.live.longvideo.model;

import android.text.TextUtils;

import com.evteria.live.feeds.model.FeedsContentModel;
import com.evteria.live.proto.Feeds.ArticleDetail;
import com.evteria.live.proto.Feeds.FeedInfo;

public class ArticleFeedsContent extends FeedsContentModel {
    @Override
    public void addFeedInfo(FeedInfo info) {
        super.addFeedInfo(info);
        if (info != null && info.getFeedContent() != null) {
            addArticleDetail(info.getFeedContent().getArticleDetail());
        }
    }

    private void addArticleDetail(ArticleDetail detail) {
        if (detail == null) return;
        // The content type is set to 7 for every non-null detail, before any optional field, so it
        // is present even if every other field is skipped.
        putField("field_feedscontenttype", Integer.valueOf(7));
        if (!TextUtils.isEmpty(detail.getArticleId()))
            putField("field_article_id", detail.getArticleId());
        if (detail.getTotalTime() > 0)
            putField("field_total_time", detail.getTotalTime());
        // A non-empty title is written under two keys: the article-specific one read by
        // getArticleBarTitle and the general feed title key.
        if (!TextUtils.isEmpty(detail.getBaTitle())) {
            putField("field_bar_title", detail.getBaTitle());
            putField("field_feeds_title", detail.getBaTitle());
        }
        if (!TextUtils.isEmpty(detail.getCoverUrl()))
            putField("field_cover_url", detail.getCoverUrl());
        if (detail.getCoverWidth() > 0)
            putField("field_cover_width", detail.getCoverWidth());
        if (detail.getCoverHeight() > 0)
            putField("field_cover_height", detail.getCoverHeight());
        // Counters use >= 0, so a zero is stored explicitly; a negative value leaves the key
        // absent, and ArticleInfoModel's getters then fall back to 0.
        if (detail.getViewerCnt() >= 0)
            putField("field_viewer_cnt", detail.getViewerCnt());
        if (!TextUtils.isEmpty(detail.getDesc()))
            putField("field_feeds_desc", detail.getDesc());
        if (!TextUtils.isEmpty(detail.getShareUrl()))
            putField("field_share_url", detail.getShareUrl());
        if (detail.getSaveCnt() >= 0)
            putField("field_save_cnt", detail.getSaveCnt());
        // The shared count is written under both field_video_share_count and field_share_cnt;
        // getShareCnt in ArticleInfoModel reads only the latter.
        if (detail.getSharedCnt() >= 0)
            putField("field_video_share_count", detail.getSharedCnt());
        if (detail.getCommentCnt() >= 0)
            putField("field_comment_cnt", detail.getCommentCnt());
        if (detail.getSharedCnt() >= 0)
            putField("field_share_cnt", detail.getSharedCnt());
        if (detail.getMsgCnt() >= 0)
            putField("field_barrage_cnt", detail.getMsgCnt());
        // The two flags are written without any check, so they are present even when false.
        putField("field_is_collected", detail.getIsCollected());
        putField("field_is_followed", detail.getIsFollowed());
    }
}
