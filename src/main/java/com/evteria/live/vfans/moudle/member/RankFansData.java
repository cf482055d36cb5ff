/*
 * A row is built either from a member's MemberInfo or from a group's GroupRankInfo, or from plain
 * numbers for the viewer's own place. groupRank records which kind of row it is. Fields are set
 * only in the constructors. Any field a constructor skips keeps its default: a member row has
 * rankNum 0 and a null memberInfo, and a group row has vipType 0.
 */
package com.evteria.live.vfans.moudle.member;

import android.text.TextUtils;

import com.evteria.live.data.UserListData;
import com.evteria.live.proto.VFans.GroupRankInfo;
import com.evteria.live.proto.VFans.MemberInfo;

/**
 * One row of a fan ranking: either a member of a group (friendliness, member level and medal) or
 * a whole group (charm value, group level and title, with its top member).
 */
public class RankFansData extends UserListData {
    /**
     * Member pet experience or group charm experience, depending on groupRank.
     */
    private int exp;
    /**
     * Pet level or charm level, returned by getLevel.
     */
    private int rankLevel;
    /**
     * Medal value for a member row, charm title for a group row.
     */
    private String medalName;
    /**
     * Set only by the group and own-place constructors; 0 for member rows.
     */
    private int rankNum;
    /**
     * Set only by the own-place constructor.
     */
    private int catchUpExp;
    private String groupName;
    private int vipType;
    private boolean groupRank;
    /**
     * The group's top member; null unless the row is built from GroupRankInfo.
     */
    private MemberInfo memberInfo;

    public RankFansData(MemberInfo info) {
        super();
        userId = info.getUuid();
        avatar = info.getAvatar();
        userNickname = info.getNickname();
        signature = info.getSign();
        isFollowing = info.getIsFollowing();
        isBothway = info.getIsBothfollowing();
        mystery = info.getMystery();
        exp = info.getPetExp();
        rankLevel = info.getPetLevel();
        medalName = info.getMedalValue();
        vipType = info.getVipType();
        groupRank = false;
    }

    public RankFansData(GroupRankInfo info) {
        super();
        userId = info.getZuid();
        avatar = info.getAvatar();
        // The nickname slot carries the group name, so the shared name column shows the group; the
        // name is also kept in groupName.
        userNickname = info.getGroupName();
        isFollowing = info.getIsFollowing();
        isBothway = info.getIsBothfollowing();
        exp = info.getCharmExp();
        rankLevel = info.getCharmLevel();
        medalName = info.getCharmTitle();
        rankNum = info.getRanking();
        groupName = info.getGroupName();
        memberInfo = info.getTopMember();
        groupRank = true;
    }

    /**
     * The viewer's own place: a group name is given for a group ranking, an empty one for a
     * member ranking.
     */
    public RankFansData(int exp, int level, String medalName, int rankNum, int catchUpExp, String groupName) {
        super();
        this.exp = exp;
        this.rankLevel = level;
        this.medalName = medalName;
        this.rankNum = rankNum;
        this.catchUpExp = catchUpExp;
        this.groupName = groupName;
        // For example, a null or empty groupName gives a member row (false), and "X" gives a group
        // row (true).
        this.groupRank = !TextUtils.isEmpty(groupName);
    }

    public int getExp() {
        return exp;
    }

    public int getLevel() {
        return rankLevel;
    }

    public String getMedalName() {
        return medalName;
    }

    public int getRankNum() {
        return rankNum;
    }

    public int getCatchUpExp() {
        return catchUpExp;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getVipType() {
        return vipType;
    }

    public boolean isGroupRank() {
        return groupRank;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }
}
