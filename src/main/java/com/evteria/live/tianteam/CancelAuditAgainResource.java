/*
 * Holds the team id for one cancel-audit-again request. TeamModulelModel.cancelAuditAgain builds a
 * new instance per call and hands out its getResult().
 */
package com.evteria.live.tianteam;

import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

class CancelAuditAgainResource extends AbstractNetworkBoundResource<Void, Void> {

    final TeamModulelModel model;
    final long teamId;

    CancelAuditAgainResource(TeamModulelModel model, long teamId) {
        this.model = model;
        this.teamId = teamId;
    }

    @Override
    protected Observable<NetResponse<Void>> fetchDataFromRemote() {
        // Form-posts the id as gid; both type parameters are Void, so no response payload is kept.
        return HttpService.get().getService(TeamApi.class).cancelGroupAuditAgain(teamId);
    }
}
