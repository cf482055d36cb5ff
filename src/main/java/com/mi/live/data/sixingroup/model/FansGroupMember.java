/*
 * Models one member of a fans group, with identity, role, timestamps, level, honor and medal. A
 * member is filled in one of two ways. The Builder sets only uuid, nickname, member type and join
 * time. updateFromInfo copies a protobuf FansGroupMemInfo and supplies a default for each field
 * the message lacks. Equality depends on the uuid alone, so two objects with different nicknames
 * or levels still compare equal.
 */
package com.mi.live.data.sixingroup.model;

import com.evteria.live.proto.GroupCommon.FansGroupMemInfo;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;

public class FansGroupMember {
    private long          uuid;
    private String        nickname;     // 昵称
    private FansGroupMemType memType;
    private long          joinTs;       //加入时间
    private long          updateTs;     //信息更新时间
    private long          headTs;
    private int           level;        //用户当前等级
    private String        honor;
    private int           medalId;

    public FansGroupMember() {

    }

    /**
     * Copies all nine builder fields. Any field the builder has no with-method for arrives as 0 or
     * null.
     */
    private FansGroupMember(Builder builder) {
        this.uuid = builder.uuid;
        this.nickname = builder.nickname;
        this.memType = builder.memType;
        this.joinTs = builder.joinTs;
        this.updateTs = builder.updateTs;
        this.headTs = builder.headTs;
        this.level = builder.level;
        this.honor = builder.honor;
        this.medalId = builder.medalId;
    }

    /**
     * Leaves the object untouched when info is null, lacks a uuid, or has a uuid of zero or below.
     * Otherwise every field is overwritten, using a default where the message lacks a value. For
     * example, uuid 42 with no nickname gives nickname "42". The defaults are member type MASS,
     * join and update times set to the current milliseconds, head time 0, level 1, empty honor,
     * and medal 0.
     */
    public void updateFromInfo(FansGroupMemInfo info) {
        if (info == null || !info.hasUuid() || info.getUuid() <= 0) {
            return;
        }
        this.uuid = info.getUuid();
        this.nickname = info.hasNickname() ? info.getNickname() : String.valueOf(this.uuid);
        this.memType = info.hasMemType() ? info.getMemType() : FansGroupMemType.MASS;
        this.joinTs = info.hasJoinTs() ? info.getJoinTs() : System.currentTimeMillis();
        this.updateTs = info.hasUpdateTs() ? info.getUpdateTs() : System.currentTimeMillis();
        this.headTs = info.hasHeadTs() ? info.getHeadTs() : 0;
        this.level = info.hasLevel() ? info.getLevel() : 1;
        this.honor = info.hasHonor() ? info.getHonor() : "";
        this.medalId = info.hasMedalId() ? info.getMedalId() : 0;
    }

    /**
     * Two members are equal when the other object is a FansGroupMember with the same uuid; every
     * other field is ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof FansGroupMember) {
            FansGroupMember member = (FansGroupMember) o;
            if (member.getUuid() == this.uuid) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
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

    public FansGroupMemType getMemType() {
        return memType;
    }

    public void setMemType(FansGroupMemType memType) {
        this.memType = memType;
    }

    public long getJoinTs() {
        return joinTs;
    }

    public long getHeadTs() {
        return headTs;
    }

    public int getLevel() {
        return level;
    }

    public String getHonor() {
        return honor;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public int getMedalId() {
        return medalId;
    }

    /**
     * Offers setters for only uuid, nickname, member type and join time. A built member therefore
     * keeps updateTs, headTs, level and medalId at 0 and honor at null.
     */
    public static final class Builder {
        private long          uuid;
        private String        nickname;
        private FansGroupMemType memType;
        private long          joinTs;
        private long          updateTs;
        private long          headTs;
        private int           level;
        private String        honor;
        private int           medalId;

        public Builder() {
        }

        public Builder withUuid(long val) {
            uuid = val;
            return this;
        }

        public Builder withNickname(String val) {
            nickname = val;
            return this;
        }

        public Builder withMemType(FansGroupMemType val) {
            memType = val;
            return this;
        }

        public Builder withJoinTs(long val) {
            joinTs = val;
            return this;
        }

        public FansGroupMember build() {
            return new FansGroupMember(this);
        }

    }
}
