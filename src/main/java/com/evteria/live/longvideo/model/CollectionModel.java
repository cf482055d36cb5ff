/*
 * Holds one collection entry copied field by field from a protobuf CollectionInfo. The no-argument
 * constructor leaves strings null and numbers zero. Fields are exposed only through getters, with
 * no setters, so an instance does not change after construction.
 */
package com.evteria.live.longvideo.model;

import com.evteria.live.proto.Article.CollectionInfo;

public class CollectionModel {
    private String feedId;
    private String title;
    private String coverUrl;
    private String nickname;
    private long commentCnt;
    private long playTimes;
    private long collectionCnt;
    private long duration;
    private long avatar;
    private long uid;

    public long getUid() {
        return uid;
    }

    public long getAvatar() {
        return avatar;
    }

    public long getDuration() {
        return duration;
    }

    public CollectionModel() {

    }

    public CollectionModel(CollectionInfo model) {
        feedId = model.getFeedId();
        title = model.getTitle();
        coverUrl = model.getCoverUrl();
        nickname = model.getNickname();
        // The comment count is read through getCommontCnt, the accessor as spelled on
        // CollectionInfo, and widened into a long.
        commentCnt = model.getCommontCnt();
        playTimes = model.getPlayTimes();
        collectionCnt = model.getCollectionCnt();
        duration = model.getDuration();
        avatar = model.getAvatar();
        uid = model.getUid();
    }

    public String getFeedId() {
        return feedId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public long getCommentCnt() {
        return commentCnt;
    }

    public long getPlayTimes() {
        return playTimes;
    }

}
