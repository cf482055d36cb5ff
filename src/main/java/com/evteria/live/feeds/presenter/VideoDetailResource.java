/*
 * Fetches one short video's detail for FeedsInfoDetailPresenter.loadVideoDetail. Its only override
 * builds the request through HttpService's FeedsApiService, using the video id, the uuid passed to
 * loadVideoDetail and the fixed string "v1". The presenter reads the outcome through getResult(),
 * which the base class provides.
 */
package com.evteria.live.feeds.presenter;

import com.evteria.live.shortvideo.model.FeedsApiService;
import com.evteria.live.shortvideo.model.VideoDetailModel;
import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

class VideoDetailResource extends AbstractNetworkBoundResource<VideoDetailModel,VideoDetailModel> {
    final FeedsInfoDetailPresenter presenter;
    final String videoId;
    final long uuid;

    VideoDetailResource(FeedsInfoDetailPresenter presenter, String videoId,long uuid) {
        this.presenter = presenter;
        this.videoId = videoId;
        this.uuid = uuid;
    }

    @Override
    protected Observable<NetResponse<VideoDetailModel>> fetchDataFromRemote() {
        // A new service lookup and Observable are created on each call. The values sent are
        // exactly the ones captured in the constructor.
        return HttpService.get().getService(FeedsApiService.class).getVideoDetail(videoId,uuid,"v1");
    }


}
