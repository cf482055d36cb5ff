/*
 * Turns the result of each page load into fragment updates. It tracks the page number, handles
 * empty results and drives the load-more footer. It requires the fragment's loadMoreDelegate to be
 * set before any data or load-more failure arrives.
 */
package com.evteria.live.recharge.shortvideo

import com.evteria.live.fragment.BaseFragment
import com.evteria.live.proto.shortvideos.GetVideoIncomeDetailRsp

/**
 * <p> 数据拉取监听类
 */
class VideosLoadObserver
(val fragment: VideosFragment) : BaseFragment.LoadDataObserver<GetVideoIncomeDetailRsp>() {

    // A reply counts as empty if it is null, has no details list, or has zero details.
    override fun isEmptyData(rsp: GetVideoIncomeDetailRsp?): Boolean = rsp.isEmptyRsp()

    override fun getPageNo(): Int {
        return VideosFragment.getPage(fragment)
    }

    override fun onReceiveData(rsp: GetVideoIncomeDetailRsp) {
        //数据要展示到界面上 先处理好数据
        fragment.onReceiveData(rsp)
        // The page number advances only when the server reports more data. Otherwise the footer is
        // marked as ended.
        if (rsp.hasMore) {
            fragment.setPage(VideosFragment.getPage(fragment)+1)
        }else {
            fragment.loadMoreDelegate!!.loadMoreEnd(false)
        }
        // Runs in both branches, after loadMoreEnd in the no-more case.
        fragment.loadMoreDelegate!!.loadMoreComplete()

    }

    override fun onShowEmptyView() {
        fragment.showEmptyView()
    }

    override fun onShowFailView() {
        fragment.showFailView()
    }

    override fun onShowLoadMoreFailView() {
        // The base handling runs first, then the footer shows the failure.
        super.onShowLoadMoreFailView()
        fragment.loadMoreDelegate!!.loadMoreFail()
    }

    fun GetVideoIncomeDetailRsp?.isEmptyRsp() = this == null
            || !this.hasDetailsList()
            || this.details.size == 0
}
