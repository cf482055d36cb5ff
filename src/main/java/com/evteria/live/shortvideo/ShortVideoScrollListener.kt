package com.evteria.live.shortvideo

import android.support.v7.widget.RecyclerView

internal class ShortVideoScrollListener(private val fragment: ShortVideoFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Checked only on idle, not while dragging or settling, so at most one load runs per
        // scroll gesture.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Load the next page once scrolling stops and more notices are available
            if (fragment.noticeHasMore && recyclerView.canScrollHorizontally(-1)) {
                fragment.requestNoticeList(false, null)
            }
        }
    }
}
