/*
 * Holds one joined group, copied field by field from its proto, with read-only getters for some of
 * the fields and no logic. The no-arg constructor leaves every field at null or 0.
 */
package com.mi.live.data.repository.model;

import com.evteria.live.proto.VFans.MemGroupInfo;

/**
 * 加入的群模型对应的Model，对应{@link com.evteria.live.proto.VFans.MemGroupInfo}
 */
public class MemGroupModel {
    /**
     * Group id, taken from the proto's zuid.
     */
    private long zuid;
    private String groupName;
    private int petExp;
    private int petLevel;
    private long joinTime;
    private long vipExpire;
    private int vipLevel;
    private String zuidNickname;

    private String tipsMessage;
    /**
     * Kept as a long, the type the proto gives.
     */
    private long zuidAvatar;
    /**
     * Taken from the proto's expire time and distinct from vipExpire.
     */
    private long expireTime;
    private String medalValue;

    /**
     * Copies every field once; nothing is derived or validated.
     */
    public MemGroupModel(MemGroupInfo memGroupInfo) {
        this.zuid = memGroupInfo.getZuid();
        this.groupName = memGroupInfo.getGroupName();
        this.petExp = memGroupInfo.getPetExp();
        this.petLevel = memGroupInfo.getPetLevel();
        this.joinTime = memGroupInfo.getJoinTime();
        this.vipExpire = memGroupInfo.getVipExpire();
        this.vipLevel = memGroupInfo.getVipLevel();
        this.medalValue = memGroupInfo.getMedalValue();
        this.zuidNickname = memGroupInfo.getZuidNickname();
        this.zuidAvatar = memGroupInfo.getZuidAvatar();
        this.expireTime = memGroupInfo.getExpireTime();
        this.tipsMessage = memGroupInfo.getTipsMessage();
    }

    public MemGroupModel() {

    }

    public long getZuid() {
        return zuid;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getPetExp() {
        return petExp;
    }

    public int getPetLevel() {
        return petLevel;
    }

    public long getVipExpire() {
        return vipExpire;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getMedalValue() {
        return medalValue;
    }

    public long getZuidAvatar() {
        return zuidAvatar;
    }
}
