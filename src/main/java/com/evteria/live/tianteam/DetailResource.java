/*
 * Fetches one team's detail bean by team id. TeamModulelModel.getTeamDetail builds an instance per
 * call and returns its getResult().
 */
package com.evteria.live.tianteam;

import com.evteria.live.tianteam.detail.bean.TeamDetailBean;
import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

class DetailResource extends AbstractNetworkBoundResource<TeamDetailBean, TeamDetailBean> {

    final TeamModulelModel model;
    final long teamId;

    DetailResource(TeamModulelModel model, long teamId) {
        this.model = model;
        this.teamId = teamId;
    }

    @Override
    protected Observable<NetResponse<TeamDetailBean>> fetchDataFromRemote() {
        // teamId becomes the gid query parameter of a plain GET, sent without the url-alias-key
        // header.
        return HttpService.get().getService(TeamApi.class).getTeamDetail(teamId);
    }
}
