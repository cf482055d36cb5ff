/*
 * Holds one entry of the live group list as a plain value object. fromProto copies fields out of
 * the LiveGroupInfo message and adds the watch URL, which the caller supplies rather than the
 * message. The adapter reads hasCoverUrl, the cover URL, the owner id and the avatar to decide
 * which image to show.
 */
package com.evteria.live.livegroup.model;

import com.mi.live.data.location.LocationData;
import com.evteria.live.proto.LiveGroup.LiveGroupInfo;

public class LiveGroupItem {
    private long ownerZuid;
    private String roomId;
    private int groupType;
    private int appType;
    private String coverUrl;
    /**
     * A numeric value, not a URL; it is passed with the owner id to the avatar loader.
     */
    private long avatar;
    private String nickname;
    private LocationData location;
    private String downstreamUrl;

    private String watchUrl;
    private String recommendTag;

    /**
     * Copies fields from the message one by one. The location is wrapped in a new LocationData
     * built from the message's location. The owner id comes from the message's getZuid. The
     * message's fields are read as they are, with no checks.
     */
    public static LiveGroupItem fromProto(LiveGroupInfo liveGroupProto, String watchUrl) {
        LiveGroupItem item = new LiveGroupItem();
        item.setAppType(liveGroupProto.getAppType());
        item.setAvatar(liveGroupProto.getAvatar());
        item.setCoverUrl(liveGroupProto.getCoverUrl());
        item.setLocation(new LocationData(liveGroupProto.getLocation()));
        item.setNickname(liveGroupProto.getNickname());
        item.setRoomId(liveGroupProto.getRoomId());
        item.setDownstreamUrl(liveGroupProto.getDownstreamUrl());
        item.setWatchUrl(watchUrl);
        item.setOwnerZuid(liveGroupProto.getZuid());
        item.setRecommendTag(liveGroupProto.getRecommendTag());
        return item;
    }

    /**
     * Both null and "" count as having no cover, so the adapter falls back to the avatar. For
     * example, "" gives length 0, which returns false.
     */
    public boolean hasCoverUrl() {
        return coverUrl != null && coverUrl.length() > 0;
    }

    public long getOwnerZuid() {
        return ownerZuid;
    }

    public void setOwnerZuid(long ownerZuid) {
        this.ownerZuid = ownerZuid;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public long getAvatar() {
        return avatar;
    }

    public void setAvatar(long avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public LocationData getLocation() {
        return location;
    }

    public void setLocation(LocationData location) {
        this.location = location;
    }

    public String getDownstreamUrl() {
        return downstreamUrl;
    }

    public void setDownstreamUrl(String downstreamUrl) {
        this.downstreamUrl = downstreamUrl;
    }

    public String getWatchUrl() {
        return watchUrl;
    }

    public void setWatchUrl(String watchUrl) {
        this.watchUrl = watchUrl;
    }

    public String getRecommendTag() {
        return recommendTag;
    }

    public void setRecommendTag(String recommendTag) {
        this.recommendTag = recommendTag;
    }
}
