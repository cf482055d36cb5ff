/*
 * Holds the fields of one picture or video post being published and converts them to and from a
 * flat JSON object whose keys all start with "releaseobject_". The full constructor fills
 * creation-time values: a client id built from the current user's uid and the current millisecond
 * time, the owner's uid and nickname, and the city when an address is requested. toJson writes
 * several numbers, such as width, height, owner id, duration and file size, as strings, and
 * parseJson reads them back, so both methods must change together. equals rests only on a
 * non-empty clientId.
 */
package com.evteria.live.feeds.model;

import android.text.TextUtils;

import com.common.log.Logger;
import com.google.gson.Gson;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.assist.Attachment;
import com.mi.live.data.location.LocationData;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.proto.Feeds.BlogFeed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 具体发布基本数据
 */
public class ReleaseObject {
    /**
     * Reported as the feed content type by ReleaseFeedsInfoModel, and the one key parseJson
     * requires.
     */
    public int type;
    public String clientId;// 业务自己的clientid
    /**
     * Set together with the error code and message by setReleaseError; persisted by toJson.
     */
    public int status; // 发布的状态
    /**
     * Not written by toJson, so it does not survive a save and reload.
     */
    public boolean needDeletedImmediately; // 是否需要立即删除
    /**
     * parseJson uses 100 when the key is missing, not 0.
     */
    public int releaseErrorCode; // 发布错误码
    /**
     * Not written by toJson; only the error code is persisted.
     */
    public String releaseErrorMsg; // 发布错误文字
    public String desc; // 发布的描述
    public boolean hasAddress = false;// 是否有地址栏
    public boolean uploadFinished = false;// 小视频上传封面完成情况
    public String ownerNickName; // 用户昵称
    public long ownerId;// 用户id
    //图片单独存放的位置
    public String picPath; // 图片本地路径
    //视频单独存放的位置
    public String videoPath; // 视频本地路径
    public String videoCoverUrl;// 小视频封面图路径
    public String downloadUrl;// 图片、视频发布后服务器给的url地址
    public String title;// 视频标题
    public String successTips; // 成功提示
    public String failTips; // 失败提示
    /**
     * parseJson defaults this to true when missing, unlike hasAddress, which defaults to false.
     */
    public boolean isComposs;// 用户在线是后台生成的还是上传的

    //本地添加的位置信息
    public String city;
    /**
     * Not persisted; after a reload only city, latitude, longitude and hasAddress remain.
     */
    public LocationData.AddressInfo locationInfo;
    public double latitude;
    public double longitude;
    // attachment数据
    public Attachment videoCoverAttach;// 小视频封面图
    public Attachment videoAttach;// 小视频
    public String shareUrl;// 分享
    /**
     * Written by toJson as a string and read back by optInt, which accepts the numeric string.
     */
    public int height; // 图片发布过来的高
    public int width;// 图片发布过来的宽

    /**
     * None of these lists is written by toJson.
     */
    public List<String> localPaths;// 图集本地路径
    public List<String> uploadUrls;// 图集上传完url
    public List<String> downloadUrls;// 图集下载url

    public List<String> extraUrls;// 拼接的里需要的others下载res

    /**
     * The full constructor sets it to the current time; parseJson gives 0 when the key is missing.
     */
    public long createTimestamp;// 发布的时间戳

    // addition
    public String feedId;// 服务器返回的feedid
    public int channelId;// 对应desc里的channelid
    public long duration;// 视频时长
    public String originMd5; // 原始视频的md5
    public long videoFileSize;// 视频文件大小
    /**
     * Stored by toJson as a Gson-encoded string and decoded the same way by parseJson.
     */
    public RoomRecordModel roomRecordModel; // 直播回放字段

    //音乐字段
    public MusicItem musicInfo = new MusicItem();

    public int extType;

    /**
     * Not written by toJson.
     */
    public BlogFeed blogFeed; // 后台返回的内容

    /**
     * Leaves clientId null, so such an object equals only itself until a client id is set or
     * parsed.
     */
    public ReleaseObject() {
    }

    public ReleaseObject(int type, String picPath, String videoPath, String desc, boolean hasAddress,
                         double latitude, double longitude, LocationData.AddressInfo locationInfo, boolean isComposs) {
        this.type = type;
        this.picPath = picPath;
        this.videoPath = videoPath;
        this.desc = desc;
        this.hasAddress = hasAddress;
        this.locationInfo = locationInfo;
        this.latitude = latitude;
        this.longitude = longitude;
        // Built from the user's uid and the millisecond clock, e.g. uid 7 at time 1000 gives
        // "7_1000"; two objects made by the same user in the same millisecond get the same id and
        // are equal.
        this.clientId = String.valueOf(MyUserInfoManager.getInstance().getUid()) + "_" + String.valueOf(System.currentTimeMillis());
        this.ownerNickName = MyUserInfoManager.getInstance().getNickname();
        this.ownerId = MyUserInfoManager.getInstance().getUid();
        this.isComposs = isComposs;
        // All three conditions must hold; without hasAddress, city stays null even when a location
        // is known.
        if (locationInfo != null && !TextUtils.isEmpty(locationInfo.getCity())
                && hasAddress) {
            this.city = locationInfo.getCity();
        }
        // Read from the clock separately from the clientId, so it may differ from the time inside
        // that id by a few milliseconds.
        createTimestamp = System.currentTimeMillis();
    }

    public void setReleaseError(int status, int code, String text) {
        this.status = status;
        this.releaseErrorCode = code;
        this.releaseErrorMsg = text;
    }

    @Override
    public boolean equals(Object o) {
        // Only clientId counts; if either side's clientId is null or empty the result is false
        // even when every other field matches.
        if (o == null || !(o instanceof ReleaseObject)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        ReleaseObject ao = (ReleaseObject) o;
        return !(TextUtils.isEmpty(clientId) || TextUtils.isEmpty(ao.clientId)) && clientId.equals(ao.clientId);
    }

    @Override
    public String toString() {
        // Covers only a subset of fields, for logging.
        String typeStr = " type == " + type;
        String clientIdStr = " clientid == " + clientId;
        String statusStr = " status == " + status;
        String releaseErrorCodeStr = " mReleaseErrorCode == " + releaseErrorCode;
        String releaseErrorMsgStr = " mReleaseErrorMsg == " + releaseErrorMsg;
        String picPathStr = " mReleasePicPath == " + picPath;
        String videoPathStr = " mReleaseVideoPath == " + videoPath;
        String descStr = " desc == " + desc;
        String cityStr = " city == " + city;

        StringBuilder builder = new StringBuilder();
        builder.append("[").append(typeStr).append(clientIdStr).append(statusStr).append(releaseErrorCodeStr)
                .append(releaseErrorMsgStr).append(picPathStr).append(videoPathStr).append(descStr).append(cityStr)
                .append("]");

        return builder.toString();
    }

    public JSONObject toJson() {
        // A JSONException stops the writes and is logged, so the partly filled object is still
        // returned. With org.json, putting a null value removes the key, so null strings are left
        // out and parseJson turns them into "".
        JSONObject jsonObject = new JSONObject();
        try {
            // type
            jsonObject.put("releaseobject_type", type);
            // desc
            jsonObject.put("releaseobject_des", desc);
            // picPath
            jsonObject.put("releaseobject_picpath", picPath);
            // videoPath
            jsonObject.put("releaseobject_videopath", videoPath);
            // 视频封面，上传后返回的attachment
            if (videoCoverAttach != null) {
                // Nested as a string, which parseJson hands back to Attachment.parseJSONString.
                jsonObject.put("releaseobject_videoCoverattach", videoCoverAttach.toJSONObject().toString());
            }
            // 每个视频上传后返回的attachment
            if (videoAttach != null) {
                jsonObject.put("releaseobject_mVideoAttach", videoAttach.toJSONObject().toString());
            }

            // hasAddress
            jsonObject.put("releaseobject_hasaddress", hasAddress);
            // latitude
            jsonObject.put("releaseobject_latitude", latitude);
            // longitude
            jsonObject.put("releaseobject_longitude", longitude);
            // downloadUrl
            jsonObject.put("releaseobject_downloadurl", downloadUrl);
            // videoCoverUrl
            jsonObject.put("releaseobject_videocoverurl", videoCoverUrl);
            // status
            jsonObject.put("releaseobject_status", status);
            // clientId
            jsonObject.put("releaseobject_clientid", clientId);
            // feedId
            jsonObject.put("releaseobject_feedid", feedId);
            //shareUrl
            jsonObject.put("releaseobject_mShareUrl", shareUrl);
            // isComposs
            jsonObject.put("releaseobject_isComposs", isComposs);
            // city
            jsonObject.put("releaseobject_city", city);
            // createTimestamp
            jsonObject.put("releaseobject_createtimestamp", createTimestamp);
            // release error code
            jsonObject.put("releaseobject_releaseerrorcode", releaseErrorCode);
            // 发布用户id
            jsonObject.put("releaseobject_ownerid", String.valueOf(ownerId));
            // 图片宽高
            jsonObject.put("releaseobject_mWidth", String.valueOf(width));
            // Width and height are written as strings too.
            jsonObject.put("releaseobject_mHeight", String.valueOf(height));
            // 频道id
            jsonObject.put("releaseobject_mChannelId", channelId);
            // 视频时长
            jsonObject.put("releaseobject_mDuration", String.valueOf(duration));
            // 视频文件大小
            jsonObject.put("releaseobject_mVideoFileSize", String.valueOf(videoFileSize));

            jsonObject.put("releaseobject_exttype", extType);
            // 处理tips
            if (!TextUtils.isEmpty(successTips)) {
                jsonObject.put("releaseobject_successtips", successTips);
            }
            if (!TextUtils.isEmpty(failTips)) {
                jsonObject.put("releaseobject_failtips", failTips);
            }

            if (roomRecordModel != null) {
                String s = new Gson().toJson(roomRecordModel);
                jsonObject.put("releaseobject_roomrecordmodel", s);
            }
            if (musicInfo != null) {
                // Only the music id is kept; other MusicItem fields are lost on reload.
                jsonObject.put("releaseobject_mMusicId", musicInfo.getMId());
            }
            if (!TextUtils.isEmpty(originMd5)) {
                jsonObject.put("releaseobject_mOriginMd5", originMd5);
            }
        } catch (JSONException e) {
            Logger.logVerboseThrowable("ReleaseObject", e);
        }
        return jsonObject;
    }

    /**
     * Fields are overwritten in place and most fall back to a default when their key is missing;
     * ownerId, duration, videoFileSize and roomRecordModel keep their current value in that case.
     */
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            // getInt throws when the key is missing or not a number, and the catch below then
            // skips every later field, leaving them as they were.
            type = jsonObject.getInt("releaseobject_type");
            desc = jsonObject.optString("releaseobject_des", "");
            picPath = jsonObject.optString("releaseobject_picpath", "");
            videoPath = jsonObject.optString("releaseobject_videopath", "");

            // Both attachments are replaced by new objects even when the keys are absent, so after
            // parsing they are never null and toJson writes them.
            videoCoverAttach = new Attachment();
            if (!TextUtils.isEmpty(jsonObject.optString("releaseobject_videoCoverattach", ""))) {
                videoCoverAttach.parseJSONString(jsonObject.optString("releaseobject_videoCoverattach", ""));
            }

            videoAttach = new Attachment();
            if (!TextUtils.isEmpty(jsonObject.optString("releaseobject_mVideoAttach", ""))) {
                videoAttach.parseJSONString(jsonObject.optString("releaseobject_mVideoAttach", ""));
            }

            hasAddress = jsonObject.optBoolean("releaseobject_hasaddress", false);
            latitude = jsonObject.optDouble("releaseobject_latitude", 0.00);
            longitude = jsonObject.optDouble("releaseobject_longitude", 0.0);
            downloadUrl = jsonObject.optString("releaseobject_downloadurl", "");
            videoCoverUrl = jsonObject.optString("releaseobject_videocoverurl", "");
            status = jsonObject.optInt("releaseobject_status", 0);
            clientId = jsonObject.optString("releaseobject_clientid", "");
            feedId = jsonObject.optString("releaseobject_feedid", "");
            shareUrl = jsonObject.optString("releaseobject_mShareUrl", "");
            isComposs = jsonObject.optBoolean("releaseobject_isComposs", true);
            city = jsonObject.optString("releaseobject_city", "");
            createTimestamp = jsonObject.optLong("releaseobject_createtimestamp", 0);
            releaseErrorCode = jsonObject.optInt("releaseobject_releaseerrorcode", 100);
            width = jsonObject.optInt("releaseobject_mWidth", 0);
            height = jsonObject.optInt("releaseobject_mHeight", 0);

            // optString without a fallback returns "" for a missing key, so ownerId keeps its
            // value.
            String ownerIdStr = jsonObject.optString("releaseobject_ownerid");
            if (!TextUtils.isEmpty(ownerIdStr)) {
                ownerId = Long.valueOf(ownerIdStr);
            }
            channelId = jsonObject.optInt("releaseobject_mChannelId", 0);

            // Duration and file size arrive as strings from toJson and are converted to long only
            // when present.
            String duration = jsonObject.optString("releaseobject_mDuration", "");
            if (!TextUtils.isEmpty(duration)) {
                this.duration = Long.valueOf(duration);
            }

            //视频文件大小
            String videoFileSizeStr = jsonObject.optString("releaseobject_mVideoFileSize", "");
            if (!TextUtils.isEmpty(videoFileSizeStr)) {
                videoFileSize = Long.valueOf(videoFileSizeStr);
            }

            extType = jsonObject.optInt("releaseobject_exttype", 0);
            // tips
            successTips = jsonObject.optString("releaseobject_successtips");
            failTips = jsonObject.optString("releaseobject_failtips");

            // Decoded with Gson only when present; otherwise the current roomRecordModel is kept.
            String ss = jsonObject.optString("releaseobject_roomrecordmodel");
            if (!TextUtils.isEmpty(ss)) {
                roomRecordModel = new Gson().fromJson(jsonObject.optString("releaseobject_roomrecordmodel"), RoomRecordModel.class);
            }

            if (musicInfo != null) {
                // Missing id gives 0.
                musicInfo.setMId(jsonObject.optInt("releaseobject_mMusicId", 0));
            }
            // "" when missing, which toJson then leaves out again.
            originMd5 = jsonObject.optString("releaseobject_mOriginMd5");
        } catch (JSONException e) {
            Logger.logVerboseThrowable("ReleaseObject", e);
        }
    }
}
