/*
 * Fetches one page of a room's rank list for a given rank type, keyed by the zuid and liveId
 * strings. TeamModulelModel.getRankList creates one per call.
 */
package com.evteria.live.tianteam;

import com.evteria.live.tianteam.main.bean.RankListInfo;
import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

class RankListResource extends AbstractNetworkBoundResource<RankListInfo, RankListInfo> {
    final TeamModulelModel model;
    final String zuid;
    final String liveId;
    final int rankType;
    final int pageIndex;

    RankListResource(TeamModulelModel model, String zuid, String liveId, int rankType, int pageIndex) {
        this.model = model;
        this.zuid = zuid;
        this.liveId = liveId;
        this.rankType = rankType;
        this.pageIndex = pageIndex;
    }

    @Override
    protected Observable<NetResponse<RankListInfo>> fetchDataFromRemote() {
        // All four values go out unchanged as query parameters; pageIndex is not validated here,
        // so the caller picks the page.
        return HttpService.get().getService(TeamApi.class).getRankList(zuid, liveId, rankType, pageIndex);
    }
}
