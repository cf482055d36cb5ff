/*
 * Adapts one locally published picture or video post, held in a ReleaseObject, to the FeedsInfo
 * interface so it can appear among other feed items, and converts it to and from FeedsList and
 * SmallVideoList database rows. Content getters read releaseInfo and fall back to an empty string
 * or -1 when it is null, while owner fields come from the logged-in account managers, not from the
 * stored ReleaseObject. Persistence goes through ReleaseObject.toJson and parseJson: toFeedsList
 * stores that JSON in the row's releaseobject column, and toSmallVideoList nests it under
 * "mReleaseInfo" inside the extra-info JSON; the matching load methods read it back. Counters,
 * likes, comments and other server-side fields return fixed defaults, and their setters do
 * nothing.
 */
package com.evteria.live.feeds.model;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.dao.FeedsList;
import com.evteria.live.dao.SmallVideoList;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频图片发布信息基类
 */
public class ReleaseFeedsInfoModel implements FeedsInfo {
    private final String tag = "ReleaseFeedsInfoModel";
    /**
     * Only stored and returned through setViewHeight and getViewHeight; neither to* method writes
     * it, so it is lost on a save and reload.
     */
    protected float viewHeight;
    /**
     * Starts as a new ReleaseObject; setReleaseInfo ignores null, yet the getters still guard
     * against null because this protected field can be reassigned directly.
     */
    protected ReleaseObject releaseInfo = null;
    /**
     * Only changed through setState and not written to either database row, so a reloaded model
     * starts as true again.
     */
    protected boolean state = true;//状态信息的状态 默认为存在

    public ReleaseFeedsInfoModel() {
        releaseInfo = new ReleaseObject();
    }

    @Override
    public String toString() {
        // Appends the release data as JSON, so the output shows the persisted fields rather than
        // every field of ReleaseObject.
        String s = super.toString();
        StringBuilder builder = new StringBuilder();
        builder.append(s);
        builder.append("[ReleaseInfo : ");
        if (releaseInfo != null) {
            builder.append(releaseInfo.toJson().toString());
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Accepts any FeedsInfo implementation, so a local post can match a feed item of another
        // class that describes the same post.
        if (o == null || !(o instanceof FeedsInfo)) {
            Logger.logInfo(tag + " equals obj not ReleasingFeedsInfoModel, obj == " + o);
            return false;
        }
        if (this == o) {
            return true;
        }
        FeedsInfo mo = (FeedsInfo) o;
        //先尝试通过id判断
        if (!TextUtils.isEmpty(getFeedsInfoId()) && !TextUtils.isEmpty(mo.getFeedsInfoId())
                && getFeedsInfoId().equals(mo.getFeedsInfoId())) {
            return true;
        }
        //尝试通过clientid判断
        return !(TextUtils.isEmpty(getFeedsClientId()) || TextUtils.isEmpty(mo.getFeedsClientId())) && getFeedsClientId().equals(mo.getFeedsClientId());
    }

    /**
     * A null argument keeps the current object; a non-null one is stored as the same reference, so
     * later changes made through the caller's ReleaseObject show here.
     */
    public void setReleaseInfo(ReleaseObject info) {
        if (info == null) {
            return;
        }
        this.releaseInfo = info;
    }

    public ReleaseObject getReleaseInfo() {
        return releaseInfo;
    }

    @Override
    public int getFeedsContentType() {
        // -1 stands for "no release data", since ReleaseObject.type is an int and has no null.
        if (releaseInfo == null) {
            return -1;
        }
        return releaseInfo.type;
    }

    @Override
    public String getVideoUrl() {
        return null != this.releaseInfo ? this.releaseInfo.videoPath : "";
    }

    @Override
    public String getCoverUrl() {
        return null != this.releaseInfo ? this.releaseInfo.picPath : "";
    }

    public String getTitle() {
        return null != this.releaseInfo ? this.releaseInfo.title : "";
    }

    @Override
    public boolean getState() {
        return this.state;
    }

    @Override
    public void setState(boolean state) {
        this.state = state;
    }

    /**
     * Returns the picture path, the same value as getCoverUrl.
     */
    @Override
    public String getUrl() {
        return null != this.releaseInfo ?
                this.releaseInfo.picPath : "";
    }

    @Override
    public String getFeedsInfoId() {
        return null != this.releaseInfo ?
                this.releaseInfo.feedId : "";
    }

    @Override
    public String getFeedsClientId() {
        return null != this.releaseInfo ?
                this.releaseInfo.clientId : "";
    }

    /**
     * Read from the signed-in account, not from releaseInfo.ownerId, so toFeedsList records
     * whoever is signed in when it runs.
     */
    @Override
    public long getOwnerUserId() {
        return AccountManager2.getInstance().getUuidAsLong();
    }

    @Override
    public String getOwnerUserNickName() {
        return MyUserInfoManager.getInstance().getNickname();
    }

    @Override
    public String getFeedsDesc() {
        return null != this.releaseInfo ?
                this.releaseInfo.desc : "";
    }

    /**
     * Creates releaseInfo when needed so the value is kept and later written by toJson;
     * getDuration in this class does not read it and returns a fixed 0.
     */
    public void setDuration(long duration) {
        if (null == this.releaseInfo) {
            this.releaseInfo = new ReleaseObject();
        }
        this.releaseInfo.duration = duration;
    }

    public void setVideoFileSize(long videoFileSize) {
        if (null == this.releaseInfo) {
            this.releaseInfo = new ReleaseObject();
        }
        this.releaseInfo.videoFileSize = videoFileSize;
    }

    @Override
    public long getCreateTimestamp() {
        // -1 only when releaseInfo is missing; a ReleaseObject parsed from JSON without a
        // timestamp reports 0.
        return null != this.releaseInfo ? this.releaseInfo.createTimestamp : -1;
    }

    @Override
    public String getLocation() {
        return null != this.releaseInfo ? this.releaseInfo.city : "";
    }

    @Override
    public int getOwnerUserLevel() {
        return MyUserInfoManager.getInstance().getLevel();
    }

    @Override
    public int getOwnerCertType() {
        return MyUserInfoManager.getInstance().getCertificationType();
    }

    @Override
    public void setViewHeight(float viewHeight) {
        this.viewHeight = viewHeight;
    }

    @Override
    public float getViewHeight() {
        return this.viewHeight;
    }

    @Override
    public String getBackShowId() {
        return null;
    }

    @Override
    public int getAppType() {
        return 0;
    }

    /**
     * Fixed type 2, written into the type column by both toFeedsList and toSmallVideoList.
     */
    @Override
    public long getFeedsInfoType() {
        return 2L;
    }

    @Override
    public boolean isRecommed() {
        // FeedsModelUtils returns false for every argument, so this is always false.
        return FeedsModelUtils.isRecommed(this);
    }

    @Override
    public boolean isSignedStatus() {
        return FeedsModelUtils.isSignedStatus(this);
    }

    @Override
    public long getTickets() {
        return FeedsModelUtils.getTickets(this);
    }

    @Override
    public int getNobleLevel() {
        return 0;
    }

    @Override
    public int getLiveShowType() {
        return 0;
    }

    @Override
    public int getGender() {
        return 0;
    }

    @Override
    public int getShareCount() {
        return 0;
    }

    @Override
    public int getLikeCount() {
        return 0;
    }

    @Override
    public boolean isSelfLike() {
        return false;
    }

    @Override
    public int getOwnerUserGender() {
        return 0;
    }

    @Override
    public String getOwnerUserSign() {
        return null;
    }

    @Override
    public int getViewCount() {
        return 0;
    }

    @Override
    public List<FeedsCommentModel.CommentInfo> getAllComments() {
        return null;
    }

    @Override
    public int getCommentCount() {
        return 0;
    }

    @Override
    public void setCommentCount(int commentCount) {

    }

    @Override
    public List<String> getUrls() {
        return null;
    }

    @Override
    public int getReplayType() {
        return 0;
    }

    @Override
    public String getLiveShowId() {
        return null;
    }

    @Override
    public long getVideoStartTimestamp() {
        return 0;
    }

    @Override
    public long getVideoEndTimestamp() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public int getFeedsViewerCount() {
        return 0;
    }

    @Override
    public double getDistance() {
        return 0;
    }

    @Override
    public boolean isFollow() {
        return false;
    }

    @Override
    public void setIsFollow(boolean is) {

    }

    @Override
    public long getAvatarWater() {
        return 0;
    }

    /**
     * The title shown is the post description, not releaseInfo.title.
     */
    @Override
    public String getFeedsTitle() {
        return getFeedsDesc();
    }

    @Override
    public void setLikeCount(int likeCount) {

    }

    @Override
    public void setSelfLike(boolean isSelfLike) {

    }

    @Override
    public String getShareUrl() {
        return null;
    }

    @Override
    public boolean needShowHotComment() {
        return false;
    }

    @Override
    public void setExposed(boolean exposed) {

    }

    @Override
    public boolean isExposed() {
        // Always true, and setExposed ignores its argument.
        return true;
    }

    @Override
    public void setViewCount(int viewCount) {

    }

    @Override
    public int getBackShowCount() {
        // -1 here, while the other count getters return 0.
        return -1;
    }

    @Override
    public int getRet() {
        return 0;
    }

    @Override
    public long getUGCExtra_RecordHostId() {
        return 0;
    }

    @Override
    public String getUGCExtra_RecordRoomId() {
        return null;
    }

    @Override
    public String getUGCExtra_RecordLiveCover() {
        return null;
    }

    @Override
    public String getUGCExtra_RecordRoomTitle() {
        return null;
    }

    @Override
    public int getUGCExtraType() {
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
    public List<String> getExtUrls() {
        return null;
    }

    /**
     * 解析快照存入content里面需要
     */
    public void loadFromFeedsList(FeedsList feedsList) {
        if (feedsList == null) {
            return;
        }
        if (releaseInfo == null) {
            releaseInfo = new ReleaseObject();
        }
        String musicsInfo = feedsList.getReleaseobject();
        // An empty column leaves releaseInfo untouched; malformed JSON is logged and also leaves
        // it untouched, because the exception is thrown before parseJson runs.
        if (!TextUtils.isEmpty(musicsInfo)) {
            try {
                JSONObject musicInfoJson = new JSONObject(musicsInfo);
                if (musicInfoJson != null) {
                    releaseInfo.parseJson(musicInfoJson);
                }
            } catch (JSONException e) {
                Logger.logVerboseThrowable(tag, e);
            }
        }
    }

    /**
     * 用户发布状态信息转成存入数据库的序列化
     */
    public FeedsList toFeedsList() {
        FeedsList userReleaseInfoList = new FeedsList();
        userReleaseInfoList.setType(getFeedsInfoType());
        userReleaseInfoList.setFeedId(getFeedsInfoId());
        userReleaseInfoList.setCreateTimestamp(getCreateTimestamp());
        Logger.logInfo(tag + " serialToFeedsList this.getOwnerUserId() : " + getOwnerUserId());
        userReleaseInfoList.setUserId(getOwnerUserId());
        //extar
        JSONObject extarInfo = new JSONObject();
        try {
            if (!TextUtils.isEmpty(getFeedsClientId())) {
                extarInfo.put("clientId", getFeedsClientId());
            }
        } catch (JSONException e) {
            Logger.logVerboseThrowable(tag, e);
        }
        userReleaseInfoList.setExtarInfo(extarInfo.toString());

        // When releaseInfo is null the releaseobject column is left unset and loadFromFeedsList
        // will find nothing to parse.
        if (releaseInfo != null) {
            JSONObject json = releaseInfo.toJson();
            if (json != null) {
                userReleaseInfoList.setReleaseobject(json.toString());
            }
        }
        return userReleaseInfoList;
    }

    /**
     * -1 when releaseInfo is missing; a parsed ReleaseObject with no stored width reports 0.
     */
    @Override
    public int getWidth() {
        return null != this.releaseInfo ? this.releaseInfo.width : -1;
    }

    /**
     * Creates releaseInfo on demand, the same way as setWidth, setDuration and setVideoFileSize.
     */
    public void setHeight(int height) {
        if (releaseInfo == null) {
            releaseInfo = new ReleaseObject();
        }
        if (releaseInfo != null) {
            releaseInfo.height = height;
        }
    }

    public void setWidth(int width) {
        if (releaseInfo == null) {
            releaseInfo = new ReleaseObject();
        }
        if (releaseInfo != null) {
            releaseInfo.width = width;
        }
    }

    @Override
    public int getHeight() {
        return null != this.releaseInfo ? this.releaseInfo.height : -1;
    }

    /**
     * Unlike toFeedsList, this row's feed id column receives the client id, and the release JSON
     * goes inside the extra info rather than into its own column.
     */
    public SmallVideoList toSmallVideoList() {
        SmallVideoList userReleaseInfoList = new SmallVideoList();
        userReleaseInfoList.setType(getFeedsInfoType());
        userReleaseInfoList.setFeedId(getFeedsClientId());
        userReleaseInfoList.setCreateTimestamp(getCreateTimestamp());
        Logger.logInfo(tag + " serialToFeedsList this.getOwnerUserId() : " + getOwnerUserId());
        userReleaseInfoList.setUserId(getOwnerUserId());

        JSONObject extarInfo = new JSONObject();
        try {
            if (!TextUtils.isEmpty(getFeedsClientId())) {
                extarInfo.put("clientId", getFeedsClientId());
            }
        } catch (JSONException e) {
            Logger.logVerboseThrowable(tag, e);
        }
        if (releaseInfo != null) {
            try {
                // Stored as a JSON string, not a nested object, e.g.
                // {"clientId":"7_1000","mReleaseInfo":"{...}"}, so loadFromSmallVideoList parses
                // twice.
                extarInfo.put("mReleaseInfo", releaseInfo.toJson().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        userReleaseInfoList.setExtarInfo(extarInfo.toString());
        return userReleaseInfoList;
    }

    /**
     * Reads only "mReleaseInfo" from the extra info and parses it into the existing releaseInfo;
     * the row's other columns are not read.
     */
    public void loadFromSmallVideoList(SmallVideoList info) {
        if (info == null) {
            return;
        }
        //extar
        String extraInfo = info.getExtarInfo();
        if (extraInfo != null) {
            try {
                JSONObject extraJsonInfo = new JSONObject(extraInfo);
                // A null default makes a missing key give null, which the isEmpty check below
                // skips.
                String releaseString = extraJsonInfo.optString("mReleaseInfo", null);

                if (!TextUtils.isEmpty(releaseString)) {
                    releaseInfo.parseJson(new JSONObject(releaseString));
                }
            } catch (JSONException e) {
                Logger.logVerboseThrowable(tag, e);
            }
        }
    }
}
