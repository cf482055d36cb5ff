/*
 * A network-bound resource whose remote fetch asks FeedsApiService for the notice list, passing
 * cursor and limit; its remote type and result type are both NoticeListModel.
 */
package com.evteria.live.shortvideo.model

import com.xiaomi.http.AbstractNetworkBoundResource
import com.xiaomi.http.HttpService
import com.xiaomi.http.NetResponse
import io.reactivex.Observable

class NoticeListResource(private val cursor: String, val limit: Int) : AbstractNetworkBoundResource<NoticeListModel, NoticeListModel>() {
    override fun fetchDataFromRemote(): Observable<NetResponse<NoticeListModel>> {
        val service = HttpService.get().getService(FeedsApiService::class.java)
        return service.fetchNoticeList(cursor, limit)
    }
}
