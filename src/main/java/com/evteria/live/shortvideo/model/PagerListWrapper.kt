package com.evteria.live.shortvideo.model

/**
 * One page of the short-video pager as loaded: whether it replaces the list (refresh) or is
 * appended to it, whether more pages follow, and its items (null when the load failed).
 */
data class PagerListWrapper(val isRefresh: Boolean, val hasMore: Boolean, val videoList: List<VideoPagerItemModel>?)
