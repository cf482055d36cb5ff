/*
 * Carries one video of the short-video pager as built from server data, with most values fixed by
 * the constructor and read through getters. Only the like count, comment count and liked flag can
 * change after construction, so a page can update them in place after the viewer acts while the
 * rest stays as loaded. Playback position, live-room scheme and duration are not constructor
 * arguments: they start at 0, null and 0 and are filled in later through their setters.
 */
package com.evteria.live.shortvideo.model;

import java.io.Serializable;

/**
 * One short video of the detail pager: ids, cover and size, texts, counters, place, play and
 * share urls, and its owner. Passed between screens as part of a serializable list.
 */
public class VideoPagerItemBean implements Serializable {
    private String id;
    private String descId;
    private String coverUrl;
    private int width;
    private int height;
    private String title;
    private String desc;
    private long ticketCount;
    private long likeCount;
    private long commentCount;
    /**
     * Kept apart from likeCount: setLiked and setLikeCount are independent, so a caller that
     * toggles a like must update both itself, for example liked to true and likeCount from 10 to
     * 11.
     */
    private boolean liked;
    private long distance;
    private long timestamp;
    private String location;
    private long shareCount;
    private String contentUrl;
    private String shareUrl;
    private long viewCount;
    private boolean recommend;
    /**
     * Serializing the bean writes the owner too, so the owner's class must be Serializable or
     * writing fails at run time; the constructor also accepts null here.
     */
    private VideoOwnerInfo ownerUserInfo;
    /**
     * Where playback stood when the page was left, in ms.
     */
    private long currentSeek;
    /**
     * Scheme that opens the owner's live room, for a live page.
     */
    private String schema;
    /**
     * Length of the video in ms as the server gives it; 0 when unknown.
     */
    private long duration;

    /**
     * Stores every argument as given, with no checks and no copy of the owner object; currentSeek,
     * schema and duration keep their defaults until set.
     */
    public VideoPagerItemBean(String id, String descId, String coverUrl, int width, int height, String title,
                              String desc, long ticketCount, long likeCount, long commentCount, boolean liked,
                              long distance, long timestamp, String location, long shareCount, String contentUrl,
                              String shareUrl, long viewCount, boolean recommend, VideoOwnerInfo ownerUserInfo) {
        this.id = id;
        this.descId = descId;
        this.coverUrl = coverUrl;
        this.width = width;
        this.height = height;
        this.title = title;
        this.desc = desc;
        this.ticketCount = ticketCount;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.liked = liked;
        this.distance = distance;
        this.timestamp = timestamp;
        this.location = location;
        this.shareCount = shareCount;
        this.contentUrl = contentUrl;
        this.shareUrl = shareUrl;
        this.viewCount = viewCount;
        this.recommend = recommend;
        this.ownerUserInfo = ownerUserInfo;
    }

    public String getId() {
        return id;
    }

    public String getDescId() {
        return descId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public long getTicketCount() {
        return ticketCount;
    }

    public long getLikeCount() {
        return likeCount;
    }

    /**
     * Writes the count as given, with no bounds check and no change to liked.
     */
    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public long getCommentCount() {
        return commentCount;
    }

    /**
     * Lets a page show a new comment total without rebuilding the bean.
     */
    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public long getDistance() {
        return distance;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getLocation() {
        return location;
    }

    public long getShareCount() {
        return shareCount;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public long getViewCount() {
        return viewCount;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public VideoOwnerInfo getOwnerUserInfo() {
        return ownerUserInfo;
    }

    public long getCurrentSeek() {
        return currentSeek;
    }

    /**
     * Takes any value; nothing here checks it against duration.
     */
    public void setCurrentSeek(long currentSeek) {
        this.currentSeek = currentSeek;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
