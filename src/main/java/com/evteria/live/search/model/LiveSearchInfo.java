/*
 * Wraps one LiveInfoForSearch message. The constructor copies its type and converts, up front, its
 * live show into a LiveShow and its past live into a SearchResponse.HisLiveInfo, so the getters
 * only return stored values.
 */
package com.evteria.live.search.model;

import com.evteria.live.data.LiveShow;
import com.evteria.live.proto.Search.LiveInfoForSearch;

public class LiveSearchInfo {

    private int type;
    private LiveShow liveShow;
    private SearchResponse.HisLiveInfo hisLive;

    public LiveSearchInfo(LiveInfoForSearch liveInfoForSearch) {
        liveShow = new LiveShow(liveInfoForSearch.getLiveShow());
        hisLive = new SearchResponse.HisLiveInfo();
        hisLive.parseFromPb(liveInfoForSearch.getHisLive());
        type = liveInfoForSearch.getType();
    }

    public int getType() {
        return type;
    }

    public LiveShow getLiveShow() {
        return liveShow;
    }

    public SearchResponse.HisLiveInfo getHisLive() {
        return hisLive;
    }
}
