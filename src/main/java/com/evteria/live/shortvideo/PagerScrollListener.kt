/*
 * Reacts to scroll-state changes of a RecyclerView with a LinearLayoutManager. It turns the
 * fragment's pull-to-refresh on or off and can ask the fragment's view model to load more. The
 * refresh layout is looked up by id on every call, so the fragment's view must exist while the
 * list scrolls.
 */
package com.evteria.live.shortvideo

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.evteria.live.main.R

/**
 * @module 滑动刷新监听
 **/
class PagerScrollListener(private val fragment: ShortVideoPagerFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        //判断是否到底加载更多, 如果不是LinearLayout的manager则跳出去
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            // With any other layout manager, the refresh and load-more state is left untouched.
            return
        }

        //获取滑动时，第一个完全可见的item项
        val lastItemPosition = (recyclerView.layoutManager as LinearLayoutManager).
                findFirstCompletelyVisibleItemPosition()
        //滑动停止时，判断是否到达最后一项
        if (RecyclerView.SCROLL_STATE_IDLE == newState) {
            //1, 开启下拉刷新
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_short_video)!!.setEnableRefresh(true)

            //2, 判断是否达到底部, 达到则尝试上拉加载更多
            val refreshLayout = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_short_video)!!
            // Load more is requested only while the refresh layout is idle, so a refresh or load
            // already in progress is not started a second time.
            if (refreshLayout.state != RefreshState.None) {
                return
            }
            // This is an exact match, not a threshold: with 20 items it fires only when position
            // 14 is the first fully visible item once scrolling stops.
            if (ShortVideoPagerFragment.adapterOf(fragment).dataList.size > 0
                    && (ShortVideoPagerFragment.adapterOf(fragment).dataList.size - 6) == lastItemPosition) {
                fragment.viewModel.onLoadMore(fragment.requireView().findViewById(R.id.srl_short_video)!!)
            }

        } else {
            //1, 滑动时当前项为0,则支持下拉刷新, 否则关闭下拉刷新
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_short_video)!!.setEnableRefresh(lastItemPosition == 0)
        }
    }
}
