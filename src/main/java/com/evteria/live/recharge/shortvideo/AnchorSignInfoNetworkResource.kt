/*
 * Fetches anchor sign info over HTTP for the current account; the remote response and the stored
 * result are both AnchorSignInfo.
 */
package com.evteria.live.recharge.shortvideo

import com.mi.live.data.account.AccountManager2
import com.xiaomi.http.AbstractNetworkBoundResource
import com.xiaomi.http.HttpService
import com.xiaomi.http.NetResponse
import io.reactivex.Observable

class AnchorSignInfoNetworkResource : AbstractNetworkBoundResource<AnchorSignInfo, AnchorSignInfo>() {

    /**
     * Reads the uuid and service token at call time, so each fetch uses the current login.
     */
    override fun fetchDataFromRemote(): Observable<NetResponse<AnchorSignInfo>> =
            HttpService.get().getService(VideoAttendInfoApi::class.java).queryVideoAttendInfo(
                    AccountManager2.getInstance().uuid, AccountManager2.getInstance().serviceToken)
}
