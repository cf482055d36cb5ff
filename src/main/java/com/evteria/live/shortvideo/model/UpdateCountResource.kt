/*
 * Sends a count update for one video through the feeds HTTP service, tagged with the current
 * account's uuid, as a network-bound resource whose response has no body.
 */
package com.evteria.live.shortvideo.model

import com.mi.live.data.account.AccountManager2
import com.xiaomi.http.AbstractNetworkBoundResource
import com.xiaomi.http.HttpService
import com.xiaomi.http.NetResponse
import io.reactivex.Observable

class UpdateCountResource(private val videoId: String, private val count: Int?) : AbstractNetworkBoundResource<Void, Void>(){
  override fun fetchDataFromRemote(): Observable<NetResponse<Void>> {
    val userId = AccountManager2.getInstance().uuidAsLong
    return HttpService.get().getService(FeedsApiService::class.java).updateCount(
      videoId,
      userId,
      1,
      count
    )
  }
}
