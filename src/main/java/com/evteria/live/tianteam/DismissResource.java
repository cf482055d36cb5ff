/*
 * Request wrapper that dismisses a team by id. TeamModulelModel.dismissTeam builds one per call
 * and returns its getResult().
 */
package com.evteria.live.tianteam;

import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

class DismissResource extends AbstractNetworkBoundResource<Void, Void> {

    final TeamModulelModel model;
    final long teamId;

    DismissResource(TeamModulelModel model, long teamId) {
        this.model = model;
        this.teamId = teamId;
    }

    @Override
    protected Observable<NetResponse<Void>> fetchDataFromRemote() {
        // Form-posts gid; the Void types mean no response payload is kept.
        return HttpService.get().getService(TeamApi.class).dismissTeam(teamId);
    }
}
