package com.evteria.live.shortvideo.model

/**
 * A page request of the short-video pager: whether it restarts the list (refresh) or appends to it
 * (load more), with the paging cursor and message offset to ask from.
 */
data class ShortVideoPagerState(val isRefresh: Boolean, val timestamp: Long, val offset: Int)
