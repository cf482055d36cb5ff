/*
 * Models one group member from its proto: identity, pet and VIP values, follow flags, a mute flag
 * and a row type for the list. The proto constructor copies the fields. ranking and itemType are
 * not in it, so they stay 0 until their setters run. equals compares only uuid and ranking.
 */
package com.mi.live.data.repository.model;

import com.evteria.live.proto.VFans.MemberInfo;

public class MemberModel {
    private long uuid;
    private String nickname;
    private int petExp;
    private int petLevel;
    private int memType;
    private int ranking;
    private String medalValue;
    private long avatar;
    private boolean bothFollowing;
    private boolean following;
    private String sign;
    private boolean forbidNoise;
    private int vipType;
    /**
     * Public, and set by the proto constructor.
     */
    public boolean mystery;
    private int last7daysExp;
    /**
     * Set only through setItemType; it defaults to 0.
     */
    private int itemType;

    public MemberModel(MemberInfo memberInfo) {
        this.uuid = memberInfo.getUuid();
        this.nickname = memberInfo.getNickname();
        this.petExp = memberInfo.getPetExp();
        this.petLevel = memberInfo.getPetLevel();
        // Stores the enum's number rather than the enum itself.
        this.memType = memberInfo.getMemType().getValue();
        this.medalValue = memberInfo.getMedalValue();
        this.avatar = memberInfo.getAvatar();
        this.bothFollowing = memberInfo.getIsBothfollowing();
        this.following = memberInfo.getIsFollowing();
        this.sign = memberInfo.getSign();
        this.forbidNoise = memberInfo.getForbidNoise();
        this.vipType = memberInfo.getVipType();
        this.last7daysExp = memberInfo.getLast7daysExp();
        this.mystery = memberInfo.getMystery();
    }

    /**
     * Leaves every field at null, 0 or false for setters to fill.
     */
    public MemberModel() {
    }

    public int getLast7daysExp() {
        return last7daysExp;
    }

    public long getUuid() {
        return uuid;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getPetExp() {
        return petExp;
    }

    public int getPetLevel() {
        return petLevel;
    }

    public int getMemType() {
        return memType;
    }

    public void setMemType(int memType) {
        this.memType = memType;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public long getAvatar() {
        return avatar;
    }

    public String getMedalValue() {
        return medalValue;
    }

    public boolean isBothfollowing() {
        return bothFollowing;
    }

    public void setForbidNoise(boolean forbidNoise) {
        this.forbidNoise = forbidNoise;
    }

    /**
     * Two models are equal when uuid and ranking match, whatever the other fields hold. For
     * example, two models for uuid 7 built from protos both have ranking 0, so they compare equal
     * even if their nicknames differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof MemberModel) {
            MemberModel m = (MemberModel) o;
            return (m.getUuid() == uuid && m.getRanking() == ranking);
        }
        return false;
    }

    public int getVipType() {
        return vipType;
    }

    /**
     * The kind of row the member list shows for this model: a member, or a section title.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
