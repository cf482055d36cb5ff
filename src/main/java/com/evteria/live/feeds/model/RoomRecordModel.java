/*
 * Serializable bundle of the values needed to open a live room: host id, room id, two type codes,
 * title, nickname, an avatar number, cover URL, a return-display flag and a location. Callers fill
 * it through one of the constructors or through setters, and no method computes or checks
 * anything. The location field is transient, so Java serialization does not write it and it comes
 * back null after a round trip, while every other field survives.
 */
package com.evteria.live.feeds.model;

import com.mi.live.data.location.LocationData;

import java.io.Serializable;

/**
 * 进直播间时的参数
 */
public class RoomRecordModel implements Serializable{

    private long mHostId;                   // 主播Id
    private String mRoomId;                 // 房间号
    private int mLiType;                    // 直播类型
    private int mAppType;                   // 直播类别
    private String mRoomTitle;              // 直播流标题
    private String mNickName;               // 主播昵称
    private long mAvatar;
    private String mCoverUrl;               // logo url
    /**
     * No constructor sets this flag, so it stays false unless setIsBackShow is called.
     */
    private boolean mIsBackShow;            // 是否是返回显示
    private transient LocationData mLocation; // 地理位置信息

    /**
     * Starts with all fields at defaults: ids, codes and avatar 0, strings and location null, flag
     * false.
     */
    public RoomRecordModel() {}

    public RoomRecordModel(long hostId, String roomId, int liType, int appType,
                           String roomTitle, String nickName, long avatar, String coverUrl) {
        mHostId = hostId;
        mRoomId = roomId;
        mLiType = liType;
        mAppType = appType;
        mRoomTitle = roomTitle;
        mNickName = nickName;
        mAvatar = avatar;
        mCoverUrl = coverUrl;
    }


    /**
     * Shorter form for callers that know only host, room, title and nickname; liType, appType and
     * avatar stay 0 and the cover URL stays null.
     */
    public RoomRecordModel(long hostId, String roomId, String roomTitle, String nickName) {
        mHostId = hostId;
        mRoomId = roomId;
        mRoomTitle = roomTitle;
        mNickName = nickName;
    }

    public long getHostId() {
        return mHostId;
    }

    public void setHostId(long hostId) {
        mHostId = hostId;
    }

    public String getRoomId() {
        return mRoomId;
    }

    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    public int getLiType() {
        return mLiType;
    }

    public void setLiType(int liType) {
        mLiType = liType;
    }

    public int getAppType() {
        return mAppType;
    }

    public void setAppType(int appType) {
        mAppType = appType;
    }

    public String getRoomTitle() {
        return mRoomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        mRoomTitle = roomTitle;
    }

    public String getNickName() {
        return mNickName;
    }

    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    public long getAvatar() {
        return mAvatar;
    }

    public void setAvatar(long avatar) {
        mAvatar = avatar;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        mCoverUrl = coverUrl;
    }

    public boolean isBackShow() {
        return mIsBackShow;
    }

    public void setIsBackShow(boolean isBackShow) {
        mIsBackShow = isBackShow;
    }

    public LocationData getLocation() {
        return mLocation;
    }

    public void setLocation(LocationData location) {
        mLocation = location;
    }
}
