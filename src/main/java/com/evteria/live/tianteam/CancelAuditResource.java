/*
 * Holds the team id for one cancel-audit request. TeamModulelModel.cancelAudit builds a new
 * instance per call and returns its getResult() to the caller.
 */
package com.evteria.live.tianteam;

import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

class CancelAuditResource extends AbstractNetworkBoundResource<Void, Void> {

    final TeamModulelModel model;
    final long teamId;

    CancelAuditResource(TeamModulelModel model, long teamId) {
        this.model = model;
        this.teamId = teamId;
    }

    @Override
    protected Observable<NetResponse<Void>> fetchDataFromRemote() {
        // Form-posts the id as gid; the Void types mean the response carries no data to keep.
        return HttpService.get().getService(TeamApi.class).cancelGroupAudit(teamId);
    }
}
