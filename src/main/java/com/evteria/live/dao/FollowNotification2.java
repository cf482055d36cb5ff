/*
 * Local record of one follow notification for a given owner, built either field by field or from
 * the protobuf FollowNotification message. The proto path copies the profile fields from the
 * message, starts the record in state 0, unread and not focused, and leaves rowId null. Equality
 * and hashing use only ownerId and uid. Two records with the same owner and uid therefore count as
 * one in sets and maps, whatever their timestamp, read flag or state.
 */
package com.evteria.live.dao;

import com.evteria.live.proto.LiveMessage.FollowNotification;

public class FollowNotification2 {
    private Long rowId;

    private Long ownerId;
    private Long uid;
    private Long avatar;
    private String nickname;
    private Long timestamp;
    private Integer gender;
    private Integer level;
    private Boolean isBothway;

    private Integer state;
    private Boolean read;
    private Boolean isFocused;

    public FollowNotification2() {}
    /**
     * The parameters put nickname before avatar, unlike the field declarations, so callers must
     * follow this list rather than the field order.
     */
    public FollowNotification2(Long rowId,
                              Long ownerId,
                              Long uid,
                              String nickname,
                              Long avatar,
                              Long timestamp,
                              Integer gender,
                              Integer level,
                              Boolean isBothway,
                              Integer state,
                              Boolean read,
                              Boolean isFocused) {
        this.rowId = rowId;
        this.ownerId = ownerId;
        this.uid = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.timestamp = timestamp;
        this.gender = gender;
        this.level = level;
        this.isBothway = isBothway;
        this.state = state;
        this.read = read;
        this.isFocused = isFocused;
    }

    public Long getRowId() {
        return rowId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long uid) {
        this.ownerId = uid;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Long getAvatar() {
        return avatar;
    }

    public void setAvatar(Long avatar) {
        this.avatar = avatar;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Boolean isBothway() {
        return isBothway;
    }

    public void setBothway(Boolean bothway) {
        isBothway = bothway;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Boolean isRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public Boolean getIsFocused() {
        return isFocused;
    }

    public void setIsFocused(Boolean isFocused) {
        this.isFocused = isFocused;
    }

    /**
     * ownerId comes from the first argument, not from fN; uid and the other profile fields are
     * copied from the message.
     */
    public FollowNotification2(Long uid, FollowNotification fN) {
        this.ownerId = uid;
        this.uid = fN.getUid();
        this.avatar = fN.getAvatar();
        this.nickname = fN.getNickname();
        this.timestamp = fN.getTs();
        this.gender = fN.getGender();
        this.level = fN.getLevel();
        this.isBothway = fN.getIsBothway();
        // Local status fields get fixed starting values: state 0, read false, isFocused false.
        this.state = 0;
        this.read = false;
        this.isFocused = false;
    }

    /**
     * Compares only ownerId and uid; rowId, timestamp and the status fields do not affect the
     * result.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FollowNotification2 other = (FollowNotification2) obj;
        if (!this.ownerId.equals(other.ownerId)) {
            return false;
        }
        if (!this.uid.equals(other.uid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: ownerId 1 and uid 2 give 1 * 31 + 2 = 33, because Long.hashCode of a small
        // non-negative value is the value itself. It uses the same two fields as equals, so equal
        // objects always hash alike.
        return this.ownerId.hashCode() * 31 + this.uid.hashCode();
    }
}
