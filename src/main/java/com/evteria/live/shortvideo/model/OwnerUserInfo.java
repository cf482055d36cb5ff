/*
 * A serializable bean in which each of the six fields has a plain getter and setter with no
 * checks, so every value, a null nickName included, is stored and returned as given.
 */
package com.evteria.live.shortvideo.model;

import java.io.Serializable;

/**
 * Owner (author) of a short video: id, nickname, levels, whether the current user follows the
 * owner and whether the owner is live now.
 */
public class OwnerUserInfo implements Serializable {
    private long zuid;
    private String nickName;
    private int level;
    private int vipLevel;
    private boolean followStatus;
    private boolean living;

    public long getZuid() {
        return zuid;
    }

    public void setZuid(long zuid) {
        this.zuid = zuid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Reads the same followStatus field as isFollowStatus below, so both getter names give one
     * answer.
     */
    public boolean getFollowStatus() {
        return followStatus;
    }

    public boolean isFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(boolean followStatus) {
        this.followStatus = followStatus;
    }

    public boolean isLiving() {
        return living;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order; a null nickName prints as the text null.
        return "OwnerUserInfo(zuid=" + zuid + ", nickName=" + nickName + ", level=" + level
                + ", vipLevel=" + vipLevel + ", followStatus=" + followStatus + ", living=" + living + ")";
    }
}
