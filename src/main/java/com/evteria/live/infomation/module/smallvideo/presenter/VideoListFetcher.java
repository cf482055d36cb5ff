/*
 * Builds and sends one page request for a speaker's small videos, reading and sometimes resetting
 * the paging cursor held by PersonSmallVideoPresenter. Both type parameters are VideoDataModel, so
 * the network payload has the same type as the result.
 */
package com.evteria.live.infomation.module.smallvideo.presenter;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.shortvideo.model.FeedsApiService;
import com.evteria.live.shortvideo.model.VideoDataModel;
import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

class VideoListFetcher extends AbstractNetworkBoundResource<VideoDataModel, VideoDataModel> {
    final PersonSmallVideoPresenter presenter;
    final boolean isLoadMore;
    final long uuid;

    VideoListFetcher(PersonSmallVideoPresenter presenter, boolean isLoadMore, long uuid) {
        this.presenter = presenter;
        this.isLoadMore = isLoadMore;
        this.uuid = uuid;
    }

    @Override
    protected Observable<NetResponse<VideoDataModel>> fetchDataFromRemote() {
        Map<String, String> map = new HashMap<>();
        // With isLoadMore, the shared cursor is reset to 0 and the page starts at 0; otherwise the
        // page starts at the presenter's current cursor.
        if (isLoadMore) {
            presenter.nextStart = 0;
            map.put("start", "0");
        } else {
            map.put("start", "" + presenter.nextStart);
        }
        map.put("pageSize", "10");
        // userId is the signed-in account, while speakerId is the uuid of the profile whose videos
        // are listed.
        map.put("userId", AccountManager2.getInstance().getUuid());
        map.put("version", "v1");
        map.put("speakerId", "" + uuid);
        Logger.logWarnTagged("PersonSmallVideoPresenter", "map = " + map);
        return HttpService.get().getService(FeedsApiService.class).getSmallVideoList(map);
    }
}
