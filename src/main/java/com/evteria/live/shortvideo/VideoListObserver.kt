/*
 * Applies each loaded page of videos to the fragment. A refresh page replaces the adapter data,
 * scrolls to the saved position, ends the pull-to-refresh and shows or hides the empty view. A
 * load-more page appends its data and ends the load. A null page, or a view model whose
 * selectedLiveData is not true, ends both refresh and load-more as failed and stops there.
 */
package com.evteria.live.shortvideo

import android.arch.lifecycle.Observer
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.NetworkUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.evteria.live.main.R
import com.evteria.live.shortvideo.model.PagerListWrapper
import com.evteria.live.shortvideo.model.getShortVideoEmptyTips
import com.evteria.live.shortvideo.model.ShortVideoBaseViewModel
import com.evteria.live.view.EmptyView

/**
 * @module 列表更新监听
 **/
class VideoListObserver<T>(
        private val viewModel: ShortVideoBaseViewModel,
        private val fragment: ShortVideoPagerFragment) : Observer<T> {
    override fun onChanged(t: T?) {
        handleVideoList(t as PagerListWrapper?)
    }

    fun handleVideoList(pagerList: PagerListWrapper?) {
        // A null selectedLiveData counts as not selected, so a result for an unselected pager is
        // dropped with a failed finish.
        if (pagerList == null || viewModel.selectedLiveData.value != true) {
            fragment.requireView()
                    .findViewById<SmartRefreshLayout>(R.id.srl_short_video)!!
                    .finishLoadMore(false)
            //拉取数据失败禁用上拉加载
            fragment.requireView()
                    .findViewById<SmartRefreshLayout>(R.id.srl_short_video)!!
                    .finishRefresh(false)
            return
        }

        if (pagerList.isRefresh) {
            //刷新
            if (fragment.mNeedShowMore) {
                //滑动到底部显示更多
                if (pagerList.videoList!!.size > 0) {
                    ShortVideoPagerFragment.adapterOf(fragment).setDate(pagerList.videoList!!.subList(0, 1))
                } else {
                    ShortVideoPagerFragment.adapterOf(fragment).setDate(pagerList.videoList)
                }
            } else {
                //正常的设置刷新
                ShortVideoPagerFragment.adapterOf(fragment).setDate(pagerList.videoList)
            }

            //处理跳转
            fragment.requireView().findViewById<RecyclerView>(R.id.rv_short_video_list)!!
                    .scrollToPosition(fragment.giftListVM.scrollposition)

            //结束下拉刷新
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_short_video)!!.finishRefresh(true)
            val emptyView = fragment.requireView().findViewById<EmptyView>(R.id.empty_view)!!
            // A null or empty refresh shows the empty view over a faded black placeholder. A
            // non-empty one restores the default placeholder and hides the empty view.
            if (pagerList.videoList == null || pagerList.videoList!!.isEmpty()) {
                emptyView.visibility = View.VISIBLE
                fragment.requireView().findViewById<ImageView>(R.id.iv_short_video_holder)!!
                        .setImageResource(R.drawable.live_bg_black_fade)
                emptyView.setEmptyDrawable(R.drawable.home_empty_icon)
                emptyView.setEmptyTipsColor(Color.parseColor("#88FFFFFF"))
                // With no network, retry is shown with a listener that holds this observer and the
                // page. Otherwise retry is hidden and the tip comes from the pager type.
                if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
                    emptyView.setRetry(true, NetworkRetryListener(this, pagerList))
                    emptyView.setEmptyTips("网络无连接，请检查后重试")
                } else {
                    emptyView.setRetry(false, null)
                    emptyView.setEmptyTips(fragment.viewModel.getPagerType().getShortVideoEmptyTips())
                }
            } else {
                fragment.requireView().findViewById<ImageView>(R.id.iv_short_video_holder)!!
                        .setImageResource(R.mipmap.short_video_default_holder)
                emptyView.visibility= View.INVISIBLE
            }
        } else {
            //加载更多
            ShortVideoPagerFragment.adapterOf(fragment).addDate(pagerList.videoList)

            //结束下拉加载更多
            val refreshLayout = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_short_video)!!
            //如果无更多数据, 则自动加载下一页
            if (!pagerList.hasMore) {
                // When the feed reports no more data, the paging cursors are reset to 0. If this
                // page was also empty, the next load is started at once.
                viewModel.nextTimestamp = 0
                viewModel.videoMessageOffset = 0
                if (pagerList.videoList == null || pagerList.videoList!!.isEmpty()) {
                    fragment.viewModel.onLoadMore(fragment.requireView().findViewById(R.id.srl_short_video)!!)
                }
            }
            // finishLoadMore(true) runs even after the extra onLoadMore call above.
            refreshLayout.finishLoadMore(true)
        }

        //街拍单独处理
        if (fragment.viewModel.getPagerType() == 3.toString()) {
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_short_video)!!.setEnableLoadMore(false)
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_short_video)!!.setEnableRefresh(false)
        }
    }

    /**
     * Reloads the pager from its first page, as a pull to refresh does.
     */
    fun retry() {
        fragment.refreshFragment(0)
    }
}
