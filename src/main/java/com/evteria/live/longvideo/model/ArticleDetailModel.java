/*
 * Copies a protobuf ArticleDetail into plain fields in a single pass of the second constructor.
 * Its repeated video and tag entries become lists of ArticleVideoModel and TagModel, and the
 * status enum is kept only as its numeric value. The no-argument constructor leaves every field at
 * its default, and only the video list has a getter.
 */
package com.evteria.live.longvideo.model;

import com.evteria.live.proto.Feeds.ArticleDetail;

import java.util.List;

public class ArticleDetailModel {
    String articleId;
    long totalTime;
    String baTitle;
    String coverUrl;
    int coverWidth;
    int coverHeight;
    int viewerCnt;
    List<ArticleVideoModel> videoList;
    List<TagModel> tagList;
    int status;
    String desc;
    int msgCnt;
    int saveCnt;
    int commentCnt;
    String shareUrl;

    public ArticleDetailModel() {

    }

    public ArticleDetailModel(ArticleDetail model) {
        articleId = model.getArticleId();
        totalTime = model.getTotalTime();
        baTitle = model.getBaTitle();
        coverUrl = model.getCoverUrl();
        coverWidth = model.getCoverWidth();
        coverHeight = model.getCoverHeight();
        viewerCnt = model.getViewerCnt();
        // Each conversion builds a new ArrayList owned by this object, in the proto's order; an
        // empty repeated field gives an empty list, not null.
        videoList = ArticleVideoModel.toVideoList(model.getVideoListList());
        tagList = TagModel.toTagList(model.getTagListList());
        // getValue() keeps the enum's wire number, so the enum type itself is not stored here.
        status = model.getStatus().getValue();
        desc = model.getDesc();
        msgCnt = model.getMsgCnt();
        saveCnt = model.getSaveCnt();
        commentCnt = model.getCommentCnt();
        shareUrl = model.getShareUrl();
    }

    public List<ArticleVideoModel> getVideoList() {
        return videoList;
    }
}
