/*
 * Fetches the result of one task for a team. The response payload is a plain String, not a parsed
 * bean.
 */
package com.evteria.live.tianteam;

import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

class TaskResource extends AbstractNetworkBoundResource<String, String> {

    final TeamModulelModel model;
    final long teamId;
    final int taskId;

    TaskResource(TeamModulelModel model, long teamId, int taskId) {
        this.model = model;
        this.teamId = teamId;
        this.taskId = taskId;
    }

    @Override
    protected Observable<NetResponse<String>> fetchDataFromRemote() {
        // taskId is sent as the taskid query parameter, next to gid.
        return HttpService.get().getService(TeamApi.class).getTaskResult(teamId, taskId);
    }
}
