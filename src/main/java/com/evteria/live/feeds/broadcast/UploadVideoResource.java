/*
 * Supplies the remote call for a video upload to its network-bound resource base class:
 * fetchDataFromRemote sends the stored UploadVideoReqModel through FeedsApiService.uploadVideo and
 * returns that Observable, whose response body type is Void.
 */
package com.evteria.live.feeds.broadcast;

import com.evteria.live.shortvideo.UploadVideoReqModel;
import com.evteria.live.shortvideo.model.FeedsApiService;
import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

class UploadVideoResource extends AbstractNetworkBoundResource<Void, Void> {
    final FeedsReleaseManager owner;

    UploadVideoResource(FeedsReleaseManager owner, UploadVideoReqModel model) {
        this.owner = owner;
        this.model = model;
    }

    /**
     * Final and assigned once in the constructor, even though it is declared after it.
     */
    final UploadVideoReqModel model;

    @Override
    protected Observable<NetResponse<Void>> fetchDataFromRemote() {
        return HttpService.get().getService(FeedsApiService.class).uploadVideo(this.model);
    }
}
