/*
 * A network-bound resource that reports a video watch through FeedsApiService.fetchWatchCount,
 * sending the video id, the speaker id and the current account's uuid. Its response has no body
 * type (Void), and each fetch logs both ids.
 */
package com.evteria.live.shortvideo.model

import com.common.log.Logger
import com.mi.live.data.account.AccountManager2
import com.xiaomi.http.AbstractNetworkBoundResource
import com.xiaomi.http.HttpService
import com.xiaomi.http.NetResponse
import io.reactivex.Observable

class WatchCountResource(val videoId: String?, val speakerId: String?) : AbstractNetworkBoundResource<Void, Void>() {
    override fun fetchDataFromRemote(): Observable<NetResponse<Void>> {
        Logger.logInfoTagged("CoroutineScopeViewModel", "videoid= $videoId, speakerid = $speakerId")
        val service = HttpService.get().getService(FeedsApiService::class.java)
        // Either id may be null and is passed on unchanged.
        return service.fetchWatchCount(videoId, speakerId, AccountManager2.getInstance().uuid)
    }
}
