/*
 * Holds one feed. Most of its data sits in a FeedsContentModel keyed by "field_*" strings. The
 * serial* methods fill that store from the protobuf messages or from a stored small-video row, and
 * each getter reads one key through intField or longField, or through the content model's typed
 * getters, with a fixed default when the key is missing. Likes and comments live in separate
 * models beside it. serialToSmallVideoList writes content, likes and comments as JSON columns, and
 * serialFromSmallVideoList reads those columns back. Identity rests on the feed id or the client
 * id.
 */
package com.evteria.live.feeds.model;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.user.User;
import com.evteria.live.dao.SmallVideoList;
import com.evteria.live.data.LiveRoomInfo;
import com.evteria.live.data.LiveShow;
import com.evteria.live.michannel.exposure.GeoUtils;
import com.evteria.live.proto.Feeds.FeedInfo;
import com.evteria.live.proto.Feeds.Location;
import com.evteria.live.proto.HotFeeds.RankFeedInfo;
import com.evteria.live.proto.Search.ZhiboFeed;
import com.evteria.live.utils.LocationHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A feed from the server. Its content (ids, owner, cover, urls, counts ...) is kept as named
 * fields of a FeedsContentModel, built from the FeedInfo / RankFeedInfo / ZhiboFeed messages or a
 * stored row; likes and comments are kept beside it.
 */
public class BaseFeedsInfoModel implements FeedsInfo {
    private static final String TAG = "BaseFeedsInfoModel";

    /**
     * A setter and a getter must use the same key string; a key nobody wrote reads as the default.
     */
    protected FeedsContentModel mFeedsContent;
    /**
     * Created in the constructor and never replaced in this class, so its readers skip the null
     * check.
     */
    protected FeedsLikeModel mFeedsLike;
    /**
     * setFeedsComment may store null, so every writer here re-creates the model before use and
     * every reader checks it.
     */
    protected FeedsCommentModel mFeedsComment;
    /**
     * Set only by messages that carry a user show; otherwise it keeps its earlier value.
     */
    protected LiveShow.UserShow mUserShow;

    /**
     * viewHeight, state and exposed are view-side state and are not part of the stored row.
     */
    protected float viewHeight;
    protected boolean state = true;
    protected boolean exposed;
    /**
     * Result code; setRet turns a null into 0.
     */
    protected int ret;

    public BaseFeedsInfoModel() {
        mFeedsContent = new FeedsContentModel();
        mFeedsLike = new FeedsLikeModel();
        mFeedsComment = new FeedsCommentModel();
    }

    public FeedsContentModel getFeedsContent() {
        return mFeedsContent;
    }

    public FeedsLikeModel getFeedsLike() {
        return mFeedsLike;
    }

    public FeedsCommentModel getFeedsComment() {
        return mFeedsComment;
    }

    public void setFeedsComment(FeedsCommentModel feedsComment) {
        mFeedsComment = feedsComment;
    }

    public LiveShow.UserShow getUserShow() {
        return mUserShow;
    }

    /**
     * The host of the recorded live a small video was cut from, or null.
     */
    public LiveShow.UserShow getRecordUserInfo() {
        // The owner is stored as the raw proto UserShow and wrapped on each call. Any other stored
        // type, or nothing, gives null.
        Object owner = mFeedsContent.getField("field_extra_record_owner");
        if (owner instanceof com.evteria.live.proto.LiveShow.UserShow) {
            return new LiveShow.UserShow((com.evteria.live.proto.LiveShow.UserShow) owner);
        }
        return null;
    }

    public void serialFromFeedInfoPb(FeedInfo feedInfo) {
        if (feedInfo == null) {
            return;
        }
        // Content goes in first. The likes, comments and user show are each read only when the
        // message has that part.
        mFeedsContent.addFeedInfo(feedInfo);
        if (feedInfo.hasFeedLikeContent()) {
            mFeedsLike.serialFromFeedLikeContentPb(feedInfo.getFeedLikeContent());
        }
        if (feedInfo.hasFeedAbstractComment()) {
            // Re-created because setFeedsComment may have left it null.
            if (mFeedsComment == null) {
                mFeedsComment = new FeedsCommentModel();
            }
            mFeedsComment.serialFromFeedAbstractCommentPb(feedInfo.getFeedAbstractComment());
        }
        if (feedInfo.hasUserShow()) {
            mUserShow = new LiveShow.UserShow(feedInfo.getUserShow());
        }
    }

    public void serialFromFeedInfoPb(ZhiboFeed zhiboFeed) {
        if (zhiboFeed == null) {
            return;
        }
        // The view count is written after addZhiboFeed, so this value is the one kept under that
        // key.
        mFeedsContent.addZhiboFeed(zhiboFeed);
        if (zhiboFeed.hasViewCnt()) {
            mFeedsContent.putField("field_view_cnt", zhiboFeed.getViewCnt());
        }
        if (zhiboFeed.hasUserShow()) {
            mUserShow = new LiveShow.UserShow(zhiboFeed.getUserShow());
        }
    }

    public void serialFromNewFeedInfoPb(RankFeedInfo rankFeedInfo) {
        if (rankFeedInfo == null) {
            return;
        }
        // Unlike the FeedInfo overload, this one does not touch mUserShow.
        mFeedsContent.addRankFeedInfo(rankFeedInfo);
        if (rankFeedInfo.hasFeedLikeContent()) {
            mFeedsLike.serialFromRankFeedLikeContentPb(rankFeedInfo.getFeedLikeContent());
        }
        if (rankFeedInfo.hasFeedCommentContent()) {
            if (mFeedsComment == null) {
                mFeedsComment = new FeedsCommentModel();
            }
            mFeedsComment.serialFromFeedCommentContentPb(rankFeedInfo.getFeedCommentContent());
        }
    }

    public void serialFromLiveInfoPb(LiveRoomInfo liveRoomInfo) {
        mFeedsContent.addLiveInfo(liveRoomInfo, true);
    }

    /**
     * Row for the small-video table: content, likes and comments as JSON.
     */
    public SmallVideoList serialToSmallVideoList() {
        SmallVideoList item = new SmallVideoList();
        // The type comes from getFeedsInfoType, so a subclass that overrides it tags its rows with
        // its own type.
        item.setType(getFeedsInfoType());
        item.setFeedId(getFeedsInfoId());
        item.setCreateTimestamp(getCreateTimestamp());
        item.setUserId(getOwnerUserId());
        item.setFeedContentInfo(mFeedsContent.toJson().toString());
        // Content is always written. The like and comment columns are left unset when their model
        // is null.
        if (mFeedsLike != null) {
            item.setFeedLikeInfo(mFeedsLike.toJson().toString());
        }
        if (mFeedsComment != null) {
            item.setFeedCommentInfo(mFeedsComment.toJson().toString());
        }
        // The extra column holds clientId only when one exists; otherwise it is "{}".
        JSONObject extraInfo = new JSONObject();
        try {
            if (!TextUtils.isEmpty(getFeedsClientId())) {
                extraInfo.put("clientId", getFeedsClientId());
            }
        } catch (JSONException e) {
            Logger.logVerboseThrowable(TAG, e);
        }
        item.setExtarInfo(extraInfo.toString());
        return item;
    }

    public void serialFromSmallVideoList(SmallVideoList item) {
        if (item == null) {
            return;
        }
        // One try covers all three columns, so broken content JSON also skips the like and comment
        // columns after it.
        try {
            if (!TextUtils.isEmpty(item.getFeedContentInfo())) {
                mFeedsContent.fromJson(new JSONObject(item.getFeedContentInfo()));
            }
            if (!TextUtils.isEmpty(item.getFeedLikeInfo())) {
                mFeedsLike.fromJson(new JSONObject(item.getFeedLikeInfo()));
            }
            if (!TextUtils.isEmpty(item.getFeedCommentInfo())) {
                if (mFeedsComment == null) {
                    mFeedsComment = new FeedsCommentModel();
                }
                mFeedsComment.fromJson(new JSONObject(item.getFeedCommentInfo()));
            }
        } catch (JSONException e) {
            Logger.logVerboseThrowable(TAG, e);
        }
        // The row's own id column is used only when the content JSON gave no id.
        if (TextUtils.isEmpty(getFeedsInfoId()) && !TextUtils.isEmpty(item.getFeedId())) {
            mFeedsContent.putField("field_feedsInfo_id", item.getFeedId());
        }
        // A timestamp of 0 or less means the content had none, so the row's timestamp column fills
        // it in.
        if (getCreateTimestamp() <= 0 && item.getCreateTimestamp() != null) {
            mFeedsContent.putField("field_create_timestamp", item.getCreateTimestamp());
        }
    }

    public void confirmSelfLike(User user, long ts) {
        mFeedsLike.confirmSelfLike(user, ts);
    }

    public void cancelSelfLike(long uid) {
        mFeedsLike.cancelSelfLike(uid);
    }

    public void setRet(Integer ret) {
        // A null becomes 0 instead of failing when unboxed.
        this.ret = ret == null ? 0 : ret;
    }

    public void setVideoUrl(String videoUrl) {
        mFeedsContent.putField("field_video_url", videoUrl);
    }

    public void setWidth(int width) {
        mFeedsContent.putField("field_width", width);
    }

    public void setHeight(int height) {
        mFeedsContent.putField("field_height", height);
    }

    public int getViewerCount() {
        // Negative stored values read as 0; for example, -1 gives 0.
        return Math.max(getFeedsViewerCount(), 0);
    }

    /**
     * Any Number type (Integer, Long, Double read from JSON) is accepted and cut to an int;
     * anything else gives the default.
     */
    private int intField(String field, int defaultValue) {
        Object value = mFeedsContent.getField(field);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return defaultValue;
    }

    /**
     * Also parses numeric strings: "123" gives 123, while "abc" or an empty string gives the
     * default.
     */
    private long longField(String field, long defaultValue) {
        Object value = mFeedsContent.getField(field);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String && !TextUtils.isEmpty((String) value)) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public int getFeedsContentType() {
        // -1 when no content type is stored.
        return intField("field_feedscontenttype", -1);
    }

    @Override
    public String getVideoUrl() {
        return mFeedsContent.getString("field_video_url");
    }

    @Override
    public String getCoverUrl() {
        return mFeedsContent.getString("field_cover_url");
    }

    @Override
    public boolean getState() {
        return state;
    }

    @Override
    public void setState(boolean state) {
        this.state = state;
    }

    @Override
    public String getUrl() {
        return mFeedsContent.getString("field_url");
    }

    @Override
    public String getFeedsInfoId() {
        return mFeedsContent.getString("field_feedsInfo_id");
    }

    @Override
    public String getFeedsClientId() {
        return mFeedsContent.getString("field_client_id");
    }

    @Override
    public long getOwnerUserId() {
        return longField("field_userid", 0L);
    }

    @Override
    public String getOwnerUserNickName() {
        return mFeedsContent.getString("field_username");
    }

    @Override
    public String getFeedsDesc() {
        return mFeedsContent.getString("field_feeds_desc");
    }

    @Override
    public long getCreateTimestamp() {
        return longField("field_create_timestamp", 0L);
    }

    @Override
    public String getLocation() {
        return mFeedsContent.getString("field_location");
    }

    @Override
    public int getOwnerUserLevel() {
        return intField("field_user_level", 0);
    }

    @Override
    public int getOwnerCertType() {
        return intField("field_certify_type", 0);
    }

    @Override
    public void setViewHeight(float viewHeight) {
        this.viewHeight = viewHeight;
    }

    @Override
    public float getViewHeight() {
        return viewHeight;
    }

    @Override
    public String getBackShowId() {
        return mFeedsContent.getString("field_back_id");
    }

    @Override
    public int getAppType() {
        return intField("field_app_type", 0);
    }

    /**
     * Type of the stored row; subclasses name theirs (released 0, poster 1, article 3).
     */
    @Override
    public long getFeedsInfoType() {
        return 0L;
    }

    @Override
    public boolean isRecommed() {
        return mFeedsContent.getBoolean("field_is_recommend");
    }

    @Override
    public boolean isSignedStatus() {
        return mFeedsContent.getBoolean("field_signed_status");
    }

    @Override
    public long getTickets() {
        return longField("field_bank_num", 0L);
    }

    @Override
    public int getNobleLevel() {
        return intField("field_user_noble_level", 0);
    }

    @Override
    public int getLiveShowType() {
        return intField("field_live_type", 0);
    }

    @Override
    public int getGender() {
        return getOwnerUserGender();
    }

    @Override
    public int getShareCount() {
        return intField("field_video_share_count", 0);
    }

    @Override
    public int getLikeCount() {
        // Read straight from the like model, which this class never replaces, so it cannot be null
        // here.
        return mFeedsLike.likeCount;
    }

    @Override
    public boolean isSelfLike() {
        return mFeedsLike.myselfLike;
    }

    @Override
    public int getOwnerUserGender() {
        return intField("field_user_gender", 0);
    }

    @Override
    public String getOwnerUserSign() {
        return mFeedsContent.getString("field_user_sign");
    }

    /**
     * -1 when the server gave no view count.
     */
    @Override
    public int getViewCount() {
        // The ZhiboFeed overload and setViewCount write this key.
        return intField("field_view_cnt", -1);
    }

    @Override
    public List<FeedsCommentModel.CommentInfo> getAllComments() {
        // Returns the comment model's own list, or null when the model was cleared.
        return mFeedsComment == null ? null : mFeedsComment.reviewItemList;
    }

    @Override
    public int getCommentCount() {
        return mFeedsComment == null ? 0 : mFeedsComment.reviewCount;
    }

    @Override
    public void setCommentCount(int commentCount) {
        // Re-created so the count can be stored even after setFeedsComment(null).
        if (mFeedsComment == null) {
            mFeedsComment = new FeedsCommentModel();
        }
        mFeedsComment.reviewCount = commentCount;
    }

    @Override
    public List<String> getUrls() {
        return mFeedsContent.getUrls();
    }

    @Override
    public int getReplayType() {
        return intField("field_replay_type", 0);
    }

    @Override
    public String getLiveShowId() {
        return mFeedsContent.getString("field_live_id");
    }

    @Override
    public long getVideoStartTimestamp() {
        return longField("field_video_start_timestamp", 0L);
    }

    @Override
    public long getVideoEndTimestamp() {
        return longField("field_video_end_timestamp", 0L);
    }

    @Override
    public long getDuration() {
        return longField("field_duration", 0L);
    }

    @Override
    public int getFeedsViewerCount() {
        return intField("field_viewer_count", 0);
    }

    /**
     * Metres from the last known location of this device to where the video was shot; -1 when
     * either is unknown.
     */
    @Override
    public double getDistance() {
        // Needs a stored Location proto with both lat and lon, plus a recent fix for the device.
        Object value = mFeedsContent.getField("field_video_location");
        if (!(value instanceof Location)) {
            return -1;
        }
        Location location = (Location) value;
        LocationData current = LocationHelper.getRecentLocation();
        if (current == null || location.lat == null || location.lon == null) {
            return -1;
        }
        // The video's point is passed first and the device's point second.
        return GeoUtils.getDistance(location.lat, location.lon, current.getLat(), current.getLon());
    }

    @Override
    public boolean isFollow() {
        return mFeedsContent.getBoolean("field_is_follow");
    }

    @Override
    public void setIsFollow(boolean isFollow) {
        mFeedsContent.putField("field_is_follow", isFollow);
    }

    @Override
    public long getAvatarWater() {
        return longField("field_avatar_water", 0L);
    }

    @Override
    public String getFeedsTitle() {
        return mFeedsContent.getString("field_feeds_title");
    }

    @Override
    public void setLikeCount(int likeCount) {
        mFeedsLike.likeCount = likeCount;
    }

    @Override
    public void setSelfLike(boolean isSelfLike) {
        mFeedsLike.myselfLike = isSelfLike;
    }

    @Override
    public String getShareUrl() {
        return mFeedsContent.getString("field_share_url");
    }

    /**
     * The first comment is shown under the feed as its hot comment once someone liked it.
     */
    @Override
    public boolean needShowHotComment() {
        List<FeedsCommentModel.CommentInfo> comments = getAllComments();
        // Only the first comment is checked. For example, likeNum 0 gives false and 3 gives true;
        // an empty or missing list gives false.
        return comments != null && !comments.isEmpty() && comments.get(0).likeNum > 0;
    }

    @Override
    public void setExposed(boolean exposed) {
        this.exposed = exposed;
    }

    @Override
    public boolean isExposed() {
        return exposed;
    }

    @Override
    public void setViewCount(int viewCount) {
        mFeedsContent.putField("field_view_cnt", viewCount);
    }

    @Override
    public int getBackShowCount() {
        return intField("field_back_show_count", 0);
    }

    @Override
    public int getRet() {
        return ret;
    }

    @Override
    public long getUGCExtra_RecordHostId() {
        return longField("field_extra_record_host_id", 0L);
    }

    @Override
    public String getUGCExtra_RecordRoomId() {
        return mFeedsContent.getString("field_extra_record_room_id");
    }

    @Override
    public String getUGCExtra_RecordLiveCover() {
        return mFeedsContent.getString("field_extra_record_live_cover");
    }

    @Override
    public String getUGCExtra_RecordRoomTitle() {
        return mFeedsContent.getString("field_extra_record_room_title");
    }

    @Override
    public int getUGCExtraType() {
        return intField("field_extra_type", 0);
    }

    @Override
    public int getVipLevel() {
        return intField("field_vip_level", 0);
    }

    @Override
    public int getUGCFeedViwerCount() {
        return intField("field_video_viwer", 0);
    }

    @Override
    public List<String> getExtUrls() {
        // The ext urls are the content model's gif urls.
        return mFeedsContent.getGifUrls();
    }

    @Override
    public int getWidth() {
        return intField("field_width", 0);
    }

    @Override
    public int getHeight() {
        return intField("field_height", 0);
    }

    /**
     * Two models are the same feed when their feed ids match, or else their client ids.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedsInfo)) {
            return false;
        }
        FeedsInfo other = (FeedsInfo) o;
        // An empty feed id here skips the id test. Models with different or missing feed ids still
        // match when their client ids are equal and non-empty.
        if (!TextUtils.isEmpty(getFeedsInfoId()) && getFeedsInfoId().equals(other.getFeedsInfoId())) {
            return true;
        }
        return !TextUtils.isEmpty(getFeedsClientId()) && getFeedsClientId().equals(other.getFeedsClientId());
    }

    @Override
    public String toString() {
        // The text comes from FeedsContentModel's own toString.
        return TAG + "[" + mFeedsContent + "]";
    }
}
