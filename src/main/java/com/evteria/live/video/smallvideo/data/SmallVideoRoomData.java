/*
 * Holds the details of one short video item as a plain mutable bean: video and cover URLs, feed id
 * and owner id, nickname, pixel size, recommend text and traceid. It stores and returns values
 * unchanged, with no checks or derived values. It implements Serializable, so an instance can be
 * passed whole through Java serialization.
 */
package com.evteria.live.video.smallvideo.data;

import java.io.Serializable;

public class SmallVideoRoomData implements Serializable {
    private String videoUrl;
    private String feedsId;
    /**
     * Being a primitive long, this reads 0 when never set, while the String fields read null
     * instead.
     */
    private long feedsOwnerId;
    private String coverUrl;
    /**
     * Starts false and is read through hasPrepared, not a getter named after the field.
     */
    private boolean prepared;
    private String nickName;
    /**
     * Width and height stay 0 until set and are never checked, so any caller dividing by them must
     * handle 0.
     */
    private int width;
    private int height;
    private String recommend;
    private String traceid;


    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setFeedsId(String feedsId) {
        this.feedsId = feedsId;
    }

    public void setFeedsOwnerId(long feedsOwnerId) {
        this.feedsOwnerId = feedsOwnerId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getFeedsId() {
        return feedsId;
    }

    public long getFeedsOwnerId() {
        return feedsOwnerId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    public boolean hasPrepared() {
        return prepared;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getRecommend() {
        return recommend;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getTraceid() {
        return traceid;
    }

    public void setTraceid(String traceid) {
        this.traceid = traceid;
    }
}
