/*
 * Handles a loaded video page. It stores the response timestamp and bumps the message offset,
 * which VideoPagerResource sends with its next request. It preloads the cover and a 1024*1024*2
 * byte range of the first item of type 1001, then posts the items as processed by the view model's
 * handlerInSubClass. An HTTP error posts the throwable, along with a wrapper that has a null list
 * and more set to true.
 */
package com.evteria.live.shortvideo.model

import android.arch.lifecycle.Observer
import android.util.Log
import com.blankj.utilcode.util.StringUtils
import com.common.image.fresco.FrescoImageLoader
import com.common.utils.ServiceLocator
import com.xiaomi.http.Resource

class VideoPagerObserver(private val viewModel: ShortVideoBaseViewModel
                         , private val isRefresh: Boolean
): Observer<Resource<VideoPagerModel>> {

  override fun onChanged(resource: Resource<VideoPagerModel>?) {
    onPageLoaded(resource)
  }


  /**
   *  http 请求结果回传触发
   */
  private fun onPageLoaded(resource: Resource<VideoPagerModel>?) {

    //设置下一页的加载条件
    resource?.data?.apply {
      // Both values become the cursor for the next page, since VideoPagerResource sends them as
      // strings.
      viewModel.nextTimestamp = this.timestamp
      viewModel.videoMessageOffset ++

      //预加载第一个视频的封面和视频
      this.pageItems?.let { pageItems ->
        if (pageItems.isNotEmpty()) {
          // currentModel is null when no item has itemType 1001, even though the
          // list is not empty.
          val currentModel = pageItems.firstOrNull{
            it.itemType == 1001
          }
          val item = currentModel?.item
          if (item != null) {
            var coverUrlPreload = getCoverUrl(item.coverUrl, item.ownerUserInfo)
            Log.d("CoroutineScopeViewModel", "coverUrlPreload : $coverUrlPreload")
            FrescoImageLoader.preload(coverUrlPreload)
          }

          // item is null when no entry of type 1001 was found, so videoUrl is null and
          // StringUtils.isEmpty skips the download.
          var videoUrl = item?.contentUrl
          if (!StringUtils.isEmpty(videoUrl)) {
            val preloadResultCode = ServiceLocator.getVodSdk().startDownload(videoUrl, 0L, 1024L * 1024 * 2)
            Log.d("CoroutineScopeViewModel", "预加载 : $videoUrl preloadResultCode$preloadResultCode")
          }
        }
      }

      viewModel.pagerListLiveData.postValue(
        PagerListWrapper(isRefresh, this.more,
                         viewModel.handlerInSubClass(isRefresh, this.pageItems))
      )
    }
    resource?.httpException?.apply {
      viewModel.errorCallBack.postValue(ErrorWrapper(throwable = this))
      viewModel.pagerListLiveData.postValue(PagerListWrapper(isRefresh, true, null))
    }

  }


}
