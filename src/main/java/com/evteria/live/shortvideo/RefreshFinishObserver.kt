/*
 * Observes a refresh-finished flag. When the flag is true and the pager type is "2", it posts a
 * new refresh state through the view model's timestampLiveData. For other pager types it collapses
 * the fragment's pull-to-refresh header.
 */
package com.evteria.live.shortvideo

import android.arch.lifecycle.Observer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.evteria.live.main.R
import com.evteria.live.shortvideo.model.ShortVideoBaseViewModel
import com.evteria.live.shortvideo.model.ShortVideoPagerState

/**
 * @module 下拉刷新完成监听
 **/
class RefreshFinishObserver<T>(
        private val viewModel: ShortVideoBaseViewModel,
        private val fragment: ShortVideoPagerFragment) : Observer<T> {
    override fun onChanged(t: T?) {
        // The unchecked cast means the observed LiveData must carry Boolean values. A null value
        // or false does nothing.
        handleRefreshFinish(t as Boolean?)
    }

    fun handleRefreshFinish(refreshFinish: Boolean?) {
        if (refreshFinish == null || !refreshFinish) {
            return
        }

        // The pager type is compared as a string. In this branch finishRefresh is not called here.
        if (viewModel.getPagerType() == 2.toString()) {
            viewModel.timestampLiveData.postValue(ShortVideoPagerState(true, viewModel.nextTimestamp, viewModel.videoMessageOffset))
            return
        }

        //刷新消息, 刷新完成（收起下拉加载）
        fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_short_video)!!.finishRefresh()
    }
}
