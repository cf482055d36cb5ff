/*
 * Holds a team detail response: join status, role, team info, rank figures, member live rooms,
 * members and tasks. After conversion it forwards the hook to the team info and to each live room
 * and member, so their string fields get normalised too. The member list is never null afterwards.
 */
package com.evteria.live.tianteam.detail.bean;

import com.google.gson.annotations.SerializedName;
import com.evteria.live.tianteam.utils.CollectionUtils;
import com.evteria.live.tianteam.bean.TeamInfo;
import com.xiaomi.http.DataConvert;
import com.xiaomi.http.DataProtocol;

import java.util.ArrayList;
import java.util.List;

public class TeamDetailBean implements DataConvert, DataProtocol {
    public int joinGroupStatus; //加入状态 0-未申请加入，1-申请中
    @SerializedName("role")
    public int role; //角色 0-游客

    public TeamInfo groupInfo;

    public TeamRankInfo rankInfo; //团战绩详情

    public List<LiveRoom> groupMemberDistribution; //团员直播间列表
    public List<MemberItem> memberInfos; //成员列表
    public List<Task> groupTasks; //任务列表

    @Override
    public void onConverted() {
        if (groupInfo != null) {
            groupInfo.onConverted();
        }
        if (!CollectionUtils.isNullOrEmpty(groupMemberDistribution)) {
            for (LiveRoom liveRoom : groupMemberDistribution) {
                liveRoom.onConverted();
            }
        }
        // An empty list replaces a null member list so callers can iterate without a check; the
        // live room list gets no such default and may stay null.
        if (memberInfos == null) {
            memberInfos = new ArrayList<>();
        }
        if (!CollectionUtils.isNullOrEmpty(memberInfos)) {
            for (MemberItem memberItem : memberInfos) {
                memberItem.onConverted();
            }
        }
    }

    /**
     * Weekly contribution and red envelope figures; TeamCombatGainsWrapper renders them as two
     * cards.
     */
    public class TeamRankInfo implements DataProtocol {
        public long contributionValue; //团周贡献值
        public long diffOfConValue; //与上一名差距值
        public int rank; //当前排名
        public int redEnvCnt; //团队红包个数
        public int redEnvValue; //团队红包总钻石数
        public int diffOfRedEnv; //团队红包个数与上一名差距值
    }

    public class Task implements DataProtocol {
        public int taskId;
        public List<String> contentList; //任务内容
        public int taskStatus;
        public double taskStage; //任务进度
    }
}
