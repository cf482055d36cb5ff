/*
 * Fetches the weekly award data, which needs no parameters. TeamModulelModel.getWeekAward builds
 * one per call and returns its getResult().
 */
package com.evteria.live.tianteam;

import com.evteria.live.tianteam.roomteam.bean.UserAwardInfos;
import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

class WeekAwardResource extends AbstractNetworkBoundResource<UserAwardInfos, UserAwardInfos> {
    final TeamModulelModel model;

    WeekAwardResource(TeamModulelModel model) {
        this.model = model;
    }

    @Override
    protected Observable<NetResponse<UserAwardInfos>> fetchDataFromRemote() {
        // A plain GET without the url-alias-key header.
        return HttpService.get().getService(TeamApi.class).getWeekAward();
    }
}
