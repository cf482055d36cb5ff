/*
 * Network-bound resource that fetches one short video's detail by feed id and viewer id.
 * FeedsInfoGetDetailRepository builds it and maps the returned VideoDetailModel into a feed.
 */
package com.evteria.live.feeds.repository;

import com.evteria.live.shortvideo.model.FeedsApiService;
import com.evteria.live.shortvideo.model.VideoDetailModel;
import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

/**
 * 短视频单个详情
 */
class VideoDetailResource extends AbstractNetworkBoundResource<VideoDetailModel, VideoDetailModel> {
    final FeedsInfoGetDetailRepository repository;
    final String feedId;
    final long viewerId;

    VideoDetailResource(FeedsInfoGetDetailRepository repository, String feedId, long viewerId) {
        this.repository = repository;
        this.feedId = feedId;
        this.viewerId = viewerId;
    }

    @Override
    protected Observable<NetResponse<VideoDetailModel>> fetchDataFromRemote() {
        // feedId and viewerId go straight to getVideoDetail with the fixed version "v1", the same
        // tag the comment resources send.
        return HttpService.get().getService(FeedsApiService.class).getVideoDetail(feedId, viewerId, "v1");
    }
}
