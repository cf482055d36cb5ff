/*
 * Request wrapper that joins a team by id. TeamModulelModel.joinTeam builds one per call and
 * returns its getResult().
 */
package com.evteria.live.tianteam;

import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

class JoinResource extends AbstractNetworkBoundResource<Void, Void> {

    final TeamModulelModel model;
    final long teamId;

    JoinResource(TeamModulelModel model, long teamId) {
        this.model = model;
        this.teamId = teamId;
    }

    @Override
    protected Observable<NetResponse<Void>> fetchDataFromRemote() {
        // Form-posts gid with the url-alias-key header; the result holds no data.
        return HttpService.get().getService(TeamApi.class).joinTeam(teamId);
    }
}
