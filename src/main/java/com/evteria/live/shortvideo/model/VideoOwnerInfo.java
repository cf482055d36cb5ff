package com.evteria.live.shortvideo.model;

import java.io.Serializable;

/**
 * The owner of a short video as the pager shows it: id, avatar timestamp, name, signature,
 * levels, whether the owner is live now and whether the viewer follows the owner.
 */
public class VideoOwnerInfo implements Serializable {
    private long zuid;
    private long avatar;
    private String nickName;
    private String sign;
    private Integer level;
    private Integer vipLevel;
    private boolean isLiving;
    private boolean followed;

    public VideoOwnerInfo(long zuid, long avatar, String nickName, String sign, Integer level, Integer vipLevel,
                          boolean isLiving, boolean followed) {
        this.zuid = zuid;
        this.avatar = avatar;
        this.nickName = nickName;
        this.sign = sign;
        this.level = level;
        this.vipLevel = vipLevel;
        this.isLiving = isLiving;
        this.followed = followed;
    }

    public long getZuid() {
        return zuid;
    }

    public long getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSign() {
        return sign;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public boolean isLiving() {
        return isLiving;
    }

    public void setLiving(boolean living) {
        this.isLiving = living;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
