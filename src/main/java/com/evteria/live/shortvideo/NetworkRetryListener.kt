package com.evteria.live.shortvideo

import android.view.View
import com.common.utils.ServiceLocator
import com.common.utils.network.NetworkUtils2
import com.evteria.live.shortvideo.model.PagerListWrapper

/**
 * Retry button of the pager's empty view, shown when a page failed for want of a network: once
 * the network is back the pager reloads from its first page.
 */
internal class NetworkRetryListener(private val observer: VideoListObserver<*>,
                                    private val pagerList: PagerListWrapper) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!NetworkUtils2.isNetworkAvailable(v.context)) {
            ServiceLocator.getToastUtil().showToast("网络异常，请检查网络后重试")
            return
        }
        observer.retry()
    }
}
