package com.evteria.live.michannel.smallvideo.model;

import android.text.TextUtils;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.evteria.live.data.LiveShow;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.FeedsModelUtils;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.proto.CommonChannel.RichText;
import com.evteria.live.proto.CommonChannel.UserInfo;
import com.evteria.live.proto.CommonChannel.VideoData;
import com.evteria.live.scheme.SchemeUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Models a playable video entry and also hands it to feed code through FeedsInfo. The VideoData
 * constructor copies display, social and location fields, and derives a play URL from the jump
 * link when the message has none. Like and comment state each sit in one field that the local
 * setters and the FeedsInfo setters both write, so either path updates the same getters. Timing
 * fields change only through setters, and most FeedsInfo methods answer fixed null, zero or false
 * values.
 */
public class VideoItem2 extends ImageItem implements FeedsInfo {
    /**
     * Either the message's play URL or, when that is empty, one derived from jumpUri; it is
     * exposed by getVideoUrl and used as the live id in toLiveShow.
     */
    private String playUrl;
    private int playCount;
    private long startTime;
    private long createTime;
    private String feedId;
    private UserInfo userInfo;
    private long likeCount;
    private boolean liked;
    private String city;
    private int distance;
    private long commentCount;
    private long shareCount;
    private long endTime;
    private long lastWatchTime;

    public VideoItem2(VideoData data) {
        // Uses the no-argument ImageItem constructor, so the image fields are copied here from
        // VideoData rather than by ImageItem.
        super();
        coverUrl = data.getCoverUrl();
        jumpUri = data.getJumpUri();
        title = data.getTitle();
        width = data.getWidth();
        height = data.getHeight();
        feedId = data.getFeedId();
        likeCount = data.getLikeCount();

        if (data.hasMark()) {
            RichText richText = data.getMark();
            mark = new ChannelLiveViewModel.ChannelMarkText(richText);
        }
        // Without a user, userInfo stays null, and the owner getters and toLiveShow fall back to 0
        // and an empty name.
        if (data.hasUser()) {
            userInfo = data.getUser();
        }

        type = 1;

        // TextUtils.isEmpty treats null and an empty string alike, so either case takes the
        // derived URL.
        playUrl = TextUtils.isEmpty(data.getPlayUrl()) ? SchemeUtils.getVideoUrl(jumpUri) : data.getPlayUrl();

        liked = data.getIsLiked();
        distance = data.getDistance();
        city = data.getCity();

        commentCount = data.getCommentCnt();
        shareCount = data.getShareCnt();

        // Logs the message's raw play URL, so a URL derived from jumpUri does not show up here.
        MyLog.w(tag, " VideoContentModel init : " + data.getPlayUrl() + " commentCnt: " + data.getCommentCnt() + " shareCnt: " + data.getShareCnt());
    }

    /**
     * Leaves every field at its default, including a null playUrl and userInfo.
     */
    public VideoItem2() {
    }

    /**
     * Builds a LiveShow that uses the play URL as the live id, a fixed live type of 9, and the
     * recommend value derived from jumpUri as the expose tag.
     */
    public LiveShow toLiveShow() {
        LiveShow liveShow = new LiveShow();
        liveShow.setFeedId(feedId);
        liveShow.setUid(userInfo != null ? userInfo.getZuid() : 0);
        liveShow.setCoverUrl(coverUrl);
        liveShow.setLiveId(playUrl);
        liveShow.setLiveType(9);
        liveShow.setAvatar(userInfo != null ? userInfo.getAvatar() : 0);
        liveShow.setNickname(userInfo != null ? userInfo.getNickname() : "");
        liveShow.setExposeTag(SchemeUtils.getRecommend(jumpUri));
        liveShow.setWidth(width);
        liveShow.setHeight(height);
        return liveShow;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getFeedId() {
        return feedId;
    }

    /**
     * The long count is narrowed to int here; setLikeCount2 below writes the same field with a
     * full long.
     */
    @Override
    public int getLikeCount() {
        return (int) likeCount;
    }

    @Override
    public void setLikeCount(int count) {
        likeCount = count;
    }

    public void setLikeCount2(long count) {
        likeCount = count;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    @Override
    public String getVideoUrl() {
        return playUrl;
    }

    /**
     * Returns the raw stored distance widened to double; formatDistance divides the same value by
     * 1000 for display.
     */
    @Override
    public double getDistance() {
        return distance;
    }

    /**
     * Returns an empty string when distance is zero or negative. Otherwise it formats
     * distance/1000 with one decimal inside the km string resource: 1500 gives 1.5. For 40, 0.04
     * would format as 0.0, so the km < 0.1 check puts 0.1 in its place and a small positive
     * distance never shows as zero.
     */
    public String formatDistance() {
        String str = "";
        if (distance > 0) {
            float km = (float) (distance / 1000.0);
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            String p = decimalFormat.format(km);
            p = km < 0.1 ? "0.1" : p;
            str = String.format(ServiceLocator.getApplication().getResources().getString(R.string.km), p);
        }
        return str;
    }

    public String getCity() {
        return city;
    }

    /**
     * Writes the same field as setCommentCount but accepts a full long.
     */
    public void setCommentCount2(long count) {
        commentCount = count;
    }

    public void setShareCount(long count) {
        shareCount = count;
    }

    /**
     * Counts up to and including 10000 are shown as plain digits. Larger counts are divided by
     * 10000 and shown with one decimal plus the ten_thousand string, so 25000 becomes 2.5 followed
     * by that string. String.format uses the default locale for the decimal mark.
     */
    public String formatShareCount() {
        String shareCountText = String.valueOf(shareCount);
        if (shareCount > 10000L) {
            float floatT = (float) ((double) shareCount / 10000.0D);
            shareCountText = String.format("%.1f" + ServiceLocator.getApplication().getResources().getString(R.string.ten_thousand), floatT);
        }
        return shareCountText;
    }

    @Override
    public String getFeedsInfoId() {
        return feedId;
    }

    @Override
    public boolean isSelfLike() {
        return liked;
    }

    @Override
    public int getCommentCount() {
        return (int) commentCount;
    }

    @Override
    public long getOwnerUserId() {
        return userInfo != null ? userInfo.getZuid() : 0;
    }

    @Override
    public String getOwnerUserNickName() {
        return userInfo != null ? userInfo.getNickname() : "";
    }

    @Override
    public String getFeedsTitle() {
        return title;
    }

    @Override
    public int getShareCount() {
        return (int) shareCount;
    }

    /**
     * createTime, endTime, lastWatchTime, playCount and startTime are not read from VideoData;
     * they change only through their setters.
     */
    public void setCreateTime(long time) {
        createTime = time;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getLastWatchTime() {
        return lastWatchTime;
    }

    public void setLastWatchTime(long lastWatchTime) {
        this.lastWatchTime = lastWatchTime;
    }

    /**
     * Same threshold and format as formatShareCount, applied to commentCount.
     */
    public String formatCommentCount() {
        String commentCountText = String.valueOf(commentCount);
        if (commentCount > 10000L) {
            float floatT = (float) ((double) commentCount / 10000.0D);
            commentCountText = String.format("%.1f" + ServiceLocator.getApplication().getResources().getString(R.string.ten_thousand), floatT);
        }
        return commentCountText;
    }

    @Override
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    @Override
    public boolean isVideo() {
        return true;
    }

    @Override
    public int getRet() {
        return 0;
    }

    /**
     * Returns null rather than an empty list, so callers must check before iterating.
     */
    @Override
    public List<FeedsCommentModel.CommentInfo> getAllComments() {
        return null;
    }

    /**
     * Delegates to FeedsModelUtils with this item, so the answer depends on the FeedsInfo getters
     * here.
     */
    @Override
    public boolean isSignedStatus() {
        return FeedsModelUtils.isSignedStatus(this);
    }

    @Override
    public long getTickets() {
        return FeedsModelUtils.getTickets(this);
    }

    @Override
    public String getUrl() {
        return null;
    }

    /**
     * Has no effect; getViewHeight always returns 0.
     */
    @Override
    public void setViewHeight(float height) {

    }

    @Override
    public void setViewCount(int count) {

    }

    /**
     * Has no effect; isFollow always returns false.
     */
    @Override
    public void setIsFollow(boolean isFollow) {

    }

    @Override
    public int getGender() {
        return 0;
    }

    @Override
    public boolean needShowHotComment() {
        return false;
    }

    @Override
    public String getShareUrl() {
        return null;
    }

    @Override
    public List<String> getUrls() {
        return null;
    }

    @Override
    public int getAppType() {
        return 0;
    }

    @Override
    public String getBackShowId() {
        return null;
    }

    @Override
    public int getViewCount() {
        return 0;
    }

    @Override
    public int getNobleLevel() {
        return 0;
    }

    @Override
    public int getReplayType() {
        return 0;
    }

    @Override
    public int getOwnerUserGender() {
        return 0;
    }

    @Override
    public String getLocation() {
        return null;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public float getViewHeight() {
        return 0;
    }

    @Override
    public int getUGCExtraType() {
        return 0;
    }

    @Override
    public String getLiveShowId() {
        return null;
    }

    @Override
    public String getFeedsDesc() {
        return null;
    }

    /**
     * Shares the liked field with setLiked, so isLiked and isSelfLike agree after either call.
     */
    @Override
    public void setSelfLike(boolean isLike) {
        liked = isLike;
    }

    @Override
    public boolean isFollow() {
        return false;
    }

    /**
     * Has no effect; getState always returns false.
     */
    @Override
    public void setState(boolean state) {

    }

    @Override
    public String getOwnerUserSign() {
        return null;
    }

    @Override
    public long getFeedsInfoType() {
        return 0;
    }

    @Override
    public int getLiveShowType() {
        return 0;
    }

    @Override
    public long getVideoEndTimestamp() {
        return 0;
    }

    /**
     * Returns 0 whatever setCreateTime stored; createTime is read only through getCreateTime.
     */
    @Override
    public long getCreateTimestamp() {
        return 0;
    }

    @Override
    public int getOwnerUserLevel() {
        return 0;
    }

    @Override
    public int getBackShowCount() {
        return 0;
    }

    @Override
    public int getVipLevel() {
        return 0;
    }

    @Override
    public int getUGCFeedViwerCount() {
        return 0;
    }

    @Override
    public long getUGCExtra_RecordHostId() {
        return 0;
    }

    @Override
    public String getUGCExtra_RecordRoomTitle() {
        return null;
    }

    @Override
    public long getVideoStartTimestamp() {
        return 0;
    }

    @Override
    public String getUGCExtra_RecordRoomId() {
        return null;
    }

    @Override
    public List<String> getExtUrls() {
        return null;
    }

    @Override
    public String getUGCExtra_RecordLiveCover() {
        return null;
    }

    @Override
    public String getFeedsClientId() {
        return null;
    }

    /**
     * Delegates to FeedsModelUtils, like isSignedStatus and getTickets.
     */
    @Override
    public boolean isRecommed() {
        return FeedsModelUtils.isRecommed(this);
    }

    /**
     * Every instance of this class reports content type 6.
     */
    @Override
    public int getFeedsContentType() {
        return 6;
    }

    @Override
    public int getFeedsViewerCount() {
        return 0;
    }

    @Override
    public long getAvatarWater() {
        return 0;
    }

    @Override
    public boolean getState() {
        return false;
    }

    @Override
    public int getOwnerCertType() {
        return 0;
    }
}
