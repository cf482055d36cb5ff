/*
 * Holds one watch-history record as nullable fields with plain accessors and no logic.
 * WatchHistoryInfoDao creates it through the all-fields constructor when reading rows and reads
 * its getters when writing them. A null field is stored as SQL NULL and read back as null, so
 * every wrapper value, including the Boolean flags, may be null when unboxed.
 */
package com.evteria.live.dao;

/**
 * One entry of the watch history: the user whose room or video was watched. The id is the uid
 * followed by a date suffix, so one user gets one row per day.
 */
public class WatchHistoryInfo {

    /**
     * Text primary key. If it is still null at insert, the DAO binds NULL, and the NOT NULL key
     * column rejects the row.
     */
    private String id;
    /**
     * Wrapper types are used throughout so that a missing value stays distinct from 0 or false.
     */
    private Long userId;
    private Long avatar;
    private String userNickname;
    private String signature;
    private Integer gender;
    private Integer level;
    private Integer certificationType;
    /**
     * The DAO stores this as 1 or 0 and reads any nonzero value back as true.
     */
    private Boolean isFollowing;
    private Boolean isBothway;
    /**
     * Kept as a Long, so the full 64-bit value survives the INTEGER column.
     */
    private Long watchTime;
    private Integer fromType;
    private Boolean isWatch;
    private Long yyId;

    public WatchHistoryInfo() {
    }

    /**
     * Key-only constructor; every other field stays null.
     */
    public WatchHistoryInfo(String id) {
        this.id = id;
    }

    /**
     * WatchHistoryInfoDao.readEntity passes columns 0 to 13 to this constructor by position.
     * Reordering parameters of the same type, such as the three Booleans, would still compile but
     * swap their values.
     */
    public WatchHistoryInfo(String id, Long userId, Long avatar, String userNickname, String signature, Integer gender, Integer level, Integer certificationType, Boolean isFollowing, Boolean isBothway, Long watchTime, Integer fromType, Boolean isWatch, Long yyId) {
        this.id = id;
        this.userId = userId;
        this.avatar = avatar;
        this.userNickname = userNickname;
        this.signature = signature;
        this.gender = gender;
        this.level = level;
        this.certificationType = certificationType;
        this.isFollowing = isFollowing;
        this.isBothway = isBothway;
        this.watchTime = watchTime;
        this.fromType = fromType;
        this.isWatch = isWatch;
        this.yyId = yyId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getAvatar() {
        return avatar;
    }

    public void setAvatar(Long avatar) {
        this.avatar = avatar;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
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

    public Integer getCertificationType() {
        return certificationType;
    }

    public void setCertificationType(Integer certificationType) {
        this.certificationType = certificationType;
    }

    public Boolean getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(Boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public Boolean getIsBothway() {
        return isBothway;
    }

    public void setIsBothway(Boolean isBothway) {
        this.isBothway = isBothway;
    }

    public Long getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(Long watchTime) {
        this.watchTime = watchTime;
    }

    public Integer getFromType() {
        return fromType;
    }

    public void setFromType(Integer fromType) {
        this.fromType = fromType;
    }

    public Boolean getIsWatch() {
        return isWatch;
    }

    public void setIsWatch(Boolean isWatch) {
        this.isWatch = isWatch;
    }

    public Long getYyId() {
        return yyId;
    }

    public void setYyId(Long yyId) {
        this.yyId = yyId;
    }

}
