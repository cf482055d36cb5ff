/*
 * Declares what a feed entry exposes to the feed lists, from media urls and owner data to counts
 * and replay timing, whatever model backs it. Most members are getters. The setters cover the
 * display state, view height, like, comment and view counts, the self-like flag, follow and
 * exposure, so these are the only parts a caller can change through this interface.
 */
package com.evteria.live.feeds.model;

import java.util.List;

/**
 * One entry of a feeds list (picture, video, live, replay, replay set, journal, small video ...),
 * whatever model holds it: the server feed (BaseFeedsInfoModel and its subclasses), a feed being
 * released from this device (ReleaseFeedsInfoModel) or a small-video card (VideoItem2).
 */
public interface FeedsInfo {

    int getFeedsContentType();

    String getVideoUrl();

    String getCoverUrl();

    boolean getState();

    void setState(boolean state);

    String getUrl();

    String getFeedsInfoId();

    String getFeedsClientId();

    long getOwnerUserId();

    String getOwnerUserNickName();

    String getFeedsDesc();

    long getCreateTimestamp();

    String getLocation();

    int getOwnerUserLevel();

    int getOwnerCertType();

    void setViewHeight(float viewHeight);

    float getViewHeight();

    String getBackShowId();

    int getAppType();

    long getFeedsInfoType();

    boolean isRecommed();

    boolean isSignedStatus();

    long getTickets();

    int getNobleLevel();

    int getLiveShowType();

    int getGender();

    int getShareCount();

    int getLikeCount();

    boolean isSelfLike();

    int getOwnerUserGender();

    String getOwnerUserSign();

    int getViewCount();

    /**
     * Comments share FeedsCommentModel's entry type across all implementations.
     */
    List<FeedsCommentModel.CommentInfo> getAllComments();

    /**
     * The count stands apart from getAllComments and can be changed by setCommentCount without
     * touching the list.
     */
    int getCommentCount();

    void setCommentCount(int commentCount);

    List<String> getUrls();

    int getReplayType();

    String getLiveShowId();

    long getVideoStartTimestamp();

    long getVideoEndTimestamp();

    long getDuration();

    int getFeedsViewerCount();

    double getDistance();

    boolean isFollow();

    void setIsFollow(boolean isFollow);

    long getAvatarWater();

    String getFeedsTitle();

    void setLikeCount(int likeCount);

    void setSelfLike(boolean isSelfLike);

    String getShareUrl();

    boolean needShowHotComment();

    void setExposed(boolean exposed);

    boolean isExposed();

    void setViewCount(int viewCount);

    int getBackShowCount();

    int getRet();

    long getUGCExtra_RecordHostId();

    String getUGCExtra_RecordRoomId();

    String getUGCExtra_RecordLiveCover();

    String getUGCExtra_RecordRoomTitle();

    int getUGCExtraType();

    int getVipLevel();

    int getUGCFeedViwerCount();

    List<String> getExtUrls();

    int getWidth();

    int getHeight();
}
