/*
 * Routes the footer's retry tap to the fragment's loadMoreData, so a retry repeats the load-more
 * request.
 */
package com.evteria.live.recharge.shortvideo

import com.xiaomi.views.multiadapter.LoadMoreViewBinder

internal class FeedsRetryListener(private val fragment: FeedsFragment) : LoadMoreViewBinder.IRetryLiseter {

    override fun onRetry() {
        fragment.loadMoreData()
    }
}
