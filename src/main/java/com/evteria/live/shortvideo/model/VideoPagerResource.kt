/*
 * Requests one page of videos from the feeds HTTP service. The cursor comes from the shared view
 * model: the timestamp and message offset that VideoPagerObserver updates after each page, and the
 * pager type converted to a request type.
 */
package com.evteria.live.shortvideo.model

import com.xiaomi.http.AbstractNetworkBoundResource
import com.xiaomi.http.HttpService
import com.xiaomi.http.NetResponse
import io.reactivex.Observable

class VideoPagerResource(private val viewModel: ShortVideoBaseViewModel
                         , private val videoId: String
                         , private val page: Int
) : AbstractNetworkBoundResource<VideoPagerModel, VideoPagerModel>() {

   override fun fetchDataFromRemote(): Observable<NetResponse<VideoPagerModel>> {
    return HttpService.get().getService(FeedsApiService::class.java).fetchVideoPage(
      viewModel.nextTimestamp.toString()
      , viewModel.getPagerType().toRequestType()
      , viewModel.videoMessageOffset.toString()
      , videoId
      , page
    )
  }
}
