/*
 * Carries the edits for one team, namely icon, announce and bulletin, keyed by team id.
 * TeamModulelModel.updateTeam builds one per call and returns its getResult().
 */
package com.evteria.live.tianteam;

import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

class UpdateResource extends AbstractNetworkBoundResource<Void, Void> {

    final TeamModulelModel model;
    final long teamId;
    final String icon;
    final String announce;
    final String bulletin;

    UpdateResource(TeamModulelModel model, long teamId, String icon, String announce, String bulletin) {
        this.model = model;
        this.teamId = teamId;
        this.icon = icon;
        this.announce = announce;
        this.bulletin = bulletin;
    }

    @Override
    protected Observable<NetResponse<Void>> fetchDataFromRemote() {
        // The three text values are form fields sent as given; Retrofit omits null ones, and the
        // Void result keeps no payload.
        return HttpService.get().getService(TeamApi.class).updateTeam(teamId, icon, announce, bulletin);
    }
}
