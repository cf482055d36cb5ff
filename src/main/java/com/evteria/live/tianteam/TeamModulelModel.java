/*
 * ViewModel front for all the team server calls. Each method builds a new resource object from its
 * arguments and this model, then returns that object's getResult() LiveData. Each call is
 * separate, and nothing is cached or shared between calls here. Callers observe the returned
 * LiveData for the Resource wrapper.
 */
package com.evteria.live.tianteam;

import android.arch.lifecycle.LiveData;

import com.evteria.live.tianteam.bean.TeamInfo;
import com.evteria.live.tianteam.detail.bean.MemberListBean;
import com.evteria.live.tianteam.detail.bean.TeamDetailBean;
import com.evteria.live.tianteam.main.bean.RankListInfo;
import com.evteria.live.tianteam.roomteam.bean.SeatsInfo;
import com.evteria.live.tianteam.roomteam.bean.UserAwardInfos;
import com.xiaomi.http.Resource;

public class TeamModulelModel extends BaseLifeViewModel {

    /**
     * teamId is forwarded as the gid query value of the detail endpoint.
     */
    public LiveData<Resource<TeamDetailBean>> getTeamDetail(long teamId) {
        return new DetailResource(this, teamId).getResult();
    }

    public LiveData<Resource<MemberListBean>> getMemberList(long teamId) {
        return new MemberListResource(this, teamId).getResult();
    }

    /**
     * Resource<Void> carries no data payload, so observers react only to the request's outcome.
     */
    public LiveData<Resource<Void>> joinTeam(long teamId) {
        return new JoinResource(this, teamId).getResult();
    }

    public LiveData<Resource<Void>> cancelAudit(long teamId) {
        return new CancelAuditResource(this, teamId).getResult();
    }

    public LiveData<Resource<Void>> dismissTeam(long teamId) {
        return new DismissResource(this, teamId).getResult();
    }

    public LiveData<Resource<Void>> quitTeam(long teamId) {
        return new QuitResource(this, teamId).getResult();
    }

    public LiveData<Resource<Void>> updateTeam(long teamId, String icon, String announce, String bulletin) {
        return new UpdateResource(this, teamId, icon, announce, bulletin).getResult();
    }

    public LiveData<Resource<TeamInfo>> createTeam(String name, String icon, String announce) {
        return new CreateResource(this, name, icon, announce).getResult();
    }

    /**
     * gid, targetUid and op pass through as the manageMember form fields gid, target and op.
     */
    public LiveData<Resource<Void>> manageMember(long gid, long targetUid, int op) {
        return new ManageMemberResource(this, gid, targetUid, op).getResult();
    }

    public LiveData<Resource<String>> getTaskResult(long teamId, int taskId) {
        return new TaskResource(this, teamId, taskId).getResult();
    }

    /**
     * Same request shape as cancelAudit: one gid form field posted to the cancel-audit path.
     */
    public LiveData<Resource<Void>> cancelAuditAgain(long teamId) {
        return new CancelAuditAgainResource(this, teamId).getResult();
    }

    /**
     * pageIndex is forwarded unchanged, so the caller drives paging.
     */
    public LiveData<Resource<RankListInfo>> getRankList(String zuid, String liveId, int rankType, int pageIndex) {
        return new RankListResource(this, zuid, liveId, rankType, pageIndex).getResult();
    }

    public LiveData<Resource<SeatsInfo>> getSeatsInfo(String zuid, String liveId) {
        return new SeatsResource(this, zuid, liveId).getResult();
    }

    public LiveData<Resource<UserAwardInfos>> getWeekAward() {
        return new WeekAwardResource(this).getResult();
    }
}
