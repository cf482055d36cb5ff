package com.evteria.live.tianteam.bean;

import com.xiaomi.http.DataConvert;
import com.xiaomi.http.DataProtocol;

import java.io.Serializable;

/**
 * A team (天团) as the server sends it in lists, details and the user's own team. It is cached on
 * disk by MyTeamManager and passed between screens as a Serializable.
 */
public class TeamInfo implements DataConvert, DataProtocol, Serializable {
    private static final long serialVersionUID = 1L;

    /** No local create/join state known yet. */
    public static final int VERIFY_STATUS_NONE = 0;
    /** A create or join request is waiting for review. */
    public static final int VERIFY_STATUS_VERIFYING = 1;
    /** The team was created or joined. */
    public static final int VERIFY_STATUS_SUCCESS = 2;

    public long gid; //团id
    public String name; //团名
    public String icon; //团头像
    public String announce; //宣言

    public long owner; //团长uid
    public String ownerName;
    public int ownerLevel;
    public int ownerNobleLevel;
    public boolean ownerIsLive; //团长是否在直播

    public String schemeUrl; //团主页scheme

    public long contributionValue; //团周贡献值
    public int rank; //当前排名
    public int currentNum; //当前人数
    public int limit; //人数上限
    public boolean full; //是否满员

    public int role; //角色 1-团长 2-副团长 3-团员

    public String bulletin; //公告
    public long bulletinOperator; //发布公告的uid
    public long bulletinOperatorAvatar;
    public String bulletinOperatorName;
    public long bulletinUpdateTime; //公告更新时间，毫秒

    private int createOrJoinTeamVerifyStatus = VERIFY_STATUS_NONE;

    @Override
    public void onConverted() {
        // The server may leave "full" out: a team at its member limit is full.
        if (!full && limit > 0 && currentNum >= limit) {
            full = true;
        }
    }

    public int getCreateOrJoinTeamVerifyStatus() {
        return createOrJoinTeamVerifyStatus;
    }

    public void setCreateOrJoinTeamVerifyStatus(int createOrJoinTeamVerifyStatus) {
        this.createOrJoinTeamVerifyStatus = createOrJoinTeamVerifyStatus;
    }

    public boolean isValidStatus() {
        return createOrJoinTeamVerifyStatus == VERIFY_STATUS_VERIFYING
                || createOrJoinTeamVerifyStatus == VERIFY_STATUS_SUCCESS;
    }

    public boolean isCreateOrJoinTeamVerifing() {
        return createOrJoinTeamVerifyStatus == VERIFY_STATUS_VERIFYING;
    }

    public boolean isCreateOrJoinTeamSuccess() {
        return createOrJoinTeamVerifyStatus == VERIFY_STATUS_SUCCESS;
    }

    public String getRoleText() {
        switch (role) {
            case 1:
                return "团长";
            case 2:
                return "副团长";
            default:
                return "团员";
        }
    }

    /**
     * A copy of the given team, so that a list row can be changed without changing the original.
     */
    public static TeamInfo clone(TeamInfo teamInfo) {
        if (teamInfo == null) {
            return null;
        }
        TeamInfo copy = new TeamInfo();
        copy.gid = teamInfo.gid;
        copy.name = teamInfo.name;
        copy.icon = teamInfo.icon;
        copy.announce = teamInfo.announce;
        copy.owner = teamInfo.owner;
        copy.ownerName = teamInfo.ownerName;
        copy.ownerLevel = teamInfo.ownerLevel;
        copy.ownerNobleLevel = teamInfo.ownerNobleLevel;
        copy.ownerIsLive = teamInfo.ownerIsLive;
        copy.schemeUrl = teamInfo.schemeUrl;
        copy.contributionValue = teamInfo.contributionValue;
        copy.rank = teamInfo.rank;
        copy.currentNum = teamInfo.currentNum;
        copy.limit = teamInfo.limit;
        copy.full = teamInfo.full;
        copy.role = teamInfo.role;
        copy.bulletin = teamInfo.bulletin;
        copy.bulletinOperator = teamInfo.bulletinOperator;
        copy.bulletinOperatorAvatar = teamInfo.bulletinOperatorAvatar;
        copy.bulletinOperatorName = teamInfo.bulletinOperatorName;
        copy.bulletinUpdateTime = teamInfo.bulletinUpdateTime;
        copy.createOrJoinTeamVerifyStatus = teamInfo.createOrJoinTeamVerifyStatus;
        return copy;
    }
}
