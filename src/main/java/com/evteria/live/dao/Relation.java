/*
 * Holds one followed user's display data in nine nullable fields, with plain getters and setters
 * and no logic beyond assignment. userId identifies the user. The other fields are null until the
 * full constructor or a setter fills them.
 */
package com.evteria.live.dao;

/**
 * A user the signed-in account follows, as the follow list keeps it locally. The user id is the
 * primary key, so saving the same user again replaces the row.
 */
public class Relation {

    /**
     * A Long rather than a long, so an unsaved Relation can have no id; RelationDao then lets
     * SQLite choose one on insert.
     */
    private Long userId;
    private Long avatar;
    private String userNickname;
    private String signature;
    private Integer gender;
    private Integer level;
    private Integer certificationType;
    /**
     * isFollowing and isBothway can be null, so using either in a condition without a null check
     * throws NullPointerException on unboxing.
     */
    private Boolean isFollowing;
    private Boolean isBothway;

    public Relation() {
    }

    public Relation(Long userId) {
        this.userId = userId;
    }

    /**
     * Arguments must follow field order. gender, level and certificationType are adjacent Integer
     * parameters, so swapping two of them compiles silently.
     */
    public Relation(Long userId, Long avatar, String userNickname, String signature, Integer gender, Integer level, Integer certificationType, Boolean isFollowing, Boolean isBothway) {
        this.userId = userId;
        this.avatar = avatar;
        this.userNickname = userNickname;
        this.signature = signature;
        this.gender = gender;
        this.level = level;
        this.certificationType = certificationType;
        this.isFollowing = isFollowing;
        this.isBothway = isBothway;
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

}
