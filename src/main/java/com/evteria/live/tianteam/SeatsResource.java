/*
 * Fetches the seat information of one room, keyed by the zuid and liveId strings, for
 * TeamModulelModel.getSeatsInfo.
 */
package com.evteria.live.tianteam;

import com.evteria.live.tianteam.roomteam.bean.SeatsInfo;
import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

class SeatsResource extends AbstractNetworkBoundResource<SeatsInfo, SeatsInfo> {
    final TeamModulelModel model;
    final String zuid;
    final String liveId;

    SeatsResource(TeamModulelModel model, String zuid, String liveId) {
        this.model = model;
        this.zuid = zuid;
        this.liveId = liveId;
    }

    @Override
    protected Observable<NetResponse<SeatsInfo>> fetchDataFromRemote() {
        // Both strings are sent as query parameters of a GET that has no url-alias-key header.
        return HttpService.get().getService(TeamApi.class).getSeatsInfo(zuid, liveId);
    }
}
