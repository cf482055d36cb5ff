/*
 * Carries the inputs for creating a team and turns them into the create request. The server's
 * TeamInfo for the new team is the result type.
 */
package com.evteria.live.tianteam;

import com.evteria.live.tianteam.bean.TeamInfo;
import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

class CreateResource extends AbstractNetworkBoundResource<TeamInfo, TeamInfo> {

    final TeamModulelModel model;
    final String name;
    final String icon;
    final String announce;

    CreateResource(TeamModulelModel model, String name, String icon, String announce) {
        this.model = model;
        this.name = name;
        this.icon = icon;
        this.announce = announce;
    }

    @Override
    protected Observable<NetResponse<TeamInfo>> fetchDataFromRemote() {
        // name, icon and announce go out as form fields exactly as received, and Retrofit omits
        // any that are null.
        return HttpService.get().getService(TeamApi.class).createTeam(name, icon, announce);
    }
}
