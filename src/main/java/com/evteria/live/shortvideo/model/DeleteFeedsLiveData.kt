/*
 * Network-bound resource that sends a delete request for one video and user to the feeds API
 * service. Both type parameters are Void, so no response body is read.
 */
package com.evteria.live.shortvideo.model

import com.xiaomi.http.AbstractNetworkBoundResource
import com.xiaomi.http.HttpService
import com.xiaomi.http.NetResponse
import io.reactivex.Observable

class DeleteFeedsLiveData(private val videoId:String?, val userId: Long):AbstractNetworkBoundResource<Void, Void>() {

    override fun fetchDataFromRemote(): Observable<NetResponse<Void>> {
        return HttpService.get().getService(FeedsApiService::class.java).deleteFeedsVideo(videoId, userId)
    }
}
