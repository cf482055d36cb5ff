/*
 * Wraps one member-management action in a team: the team gid, the target user id, and an op code
 * chosen by the caller.
 */
package com.evteria.live.tianteam;

import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

class ManageMemberResource extends AbstractNetworkBoundResource<Void, Void> {

    final TeamModulelModel model;
    final long gid;
    final long target;
    final int op;

    ManageMemberResource(TeamModulelModel model, long gid, long target, int op) {
        this.model = model;
        this.gid = gid;
        this.target = target;
        this.op = op;
    }

    @Override
    protected Observable<NetResponse<Void>> fetchDataFromRemote() {
        // All three values go out unchanged as the form fields gid, target and op; op is not
        // checked here.
        return HttpService.get()
                .getService(TeamApi.class)
                .manageMember(gid, target, op);
    }
}
