/*
 * Forwards load-more events from the list delegate to the owning fragment's loadMoreData.
 */
package com.evteria.live.recharge.shortvideo

import com.xiaomi.views.multiadapter.LoadMoreDelegate

internal class FeedsLoadMoreListener(private val fragment: FeedsFragment) : LoadMoreDelegate.OnLoadMoreListener {

    override fun onLoadMore() {
        fragment.loadMoreData()
    }
}
