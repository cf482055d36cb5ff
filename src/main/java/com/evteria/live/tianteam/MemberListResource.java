/*
 * Fetches a team's member list by team id, for TeamModulelModel.getMemberList, which returns this
 * object's getResult().
 */
package com.evteria.live.tianteam;

import com.evteria.live.tianteam.detail.bean.MemberListBean;
import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

class MemberListResource extends AbstractNetworkBoundResource<MemberListBean, MemberListBean> {

    final TeamModulelModel model;
    final long teamId;

    MemberListResource(TeamModulelModel model, long teamId) {
        this.model = model;
        this.teamId = teamId;
    }

    @Override
    protected Observable<NetResponse<MemberListBean>> fetchDataFromRemote() {
        // Unlike the other GETs, this request carries the url-alias-key header set on
        // TeamApi.getMemberList.
        return HttpService.get().getService(TeamApi.class).getMemberList(teamId);
    }
}
