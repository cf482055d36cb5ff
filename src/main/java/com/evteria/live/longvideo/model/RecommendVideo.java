/*
 * The constructor reads every field of the message once, and afterwards there are only getters.
 * The object never changes after it is built and keeps no reference to the FeedsRecomendInfo it
 * came from.
 */
package com.evteria.live.longvideo.model;

import com.evteria.live.proto.Article.FeedsRecomendInfo;

/**
 * Copy of one FeedsRecomendInfo: a video recommended under the one being watched.
 */
public class RecommendVideo {
    private String feedId;
    private String title;
    private String coverUrl;
    private int playCount;
    private int commentCount;
    private long ownerId;
    private String ownerName;
    private long ownerAvatar;
    private long duration;

    /**
     * Several fields are renamed here. The message's play times, comment count, uid and nickname
     * become playCount, commentCount, ownerId and ownerName.
     */
    public RecommendVideo(FeedsRecomendInfo info) {
        feedId = info.getFeedId();
        title = info.getTitle();
        coverUrl = info.getCoverUrl();
        playCount = info.getPlayTimes();
        commentCount = info.getCommontCnt();
        ownerId = info.getUid();
        ownerName = info.getNickname();
        // The avatar is stored as the long the message gives.
        ownerAvatar = info.getAvatar();
        duration = info.getDuration();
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

    public int getPlayCount() {
        return playCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public long getOwnerAvatar() {
        return ownerAvatar;
    }

    public long getDuration() {
        return duration;
    }
}
