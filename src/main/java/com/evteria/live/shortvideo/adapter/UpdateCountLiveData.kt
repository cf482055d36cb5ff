/*
 * A network-bound resource that sends one updateCount request for a video. It passes the nullable
 * owner id and type through unchanged and adds a fixed final argument of 1.
 */
package com.evteria.live.shortvideo.adapter

import com.evteria.live.shortvideo.model.FeedsApiService
import com.xiaomi.http.AbstractNetworkBoundResource
import com.xiaomi.http.HttpService
import com.xiaomi.http.NetResponse
import io.reactivex.Observable

class UpdateCountLiveData(private val videoId: String, private val zuid:Long?, private val type:Int?) : AbstractNetworkBoundResource<Void, Void>() {

    override fun fetchDataFromRemote(): Observable<NetResponse<Void>> {
        return HttpService.get().getService(FeedsApiService::class.java).updateCount(videoId, zuid, type, 1)
    }

}
