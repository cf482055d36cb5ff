/*
 * Observes pager state values. For each non-null one it requests a video page through the view
 * model, passing the state's refresh flag, the shared feedsId from ShortVideoListVM and the
 * fragment's excluded list.
 */
package com.evteria.live.shortvideo

import android.arch.lifecycle.Observer
import com.evteria.live.shortvideo.model.ShortVideoBaseViewModel
import com.evteria.live.shortvideo.model.ShortVideoListVM
import com.evteria.live.shortvideo.model.ShortVideoPagerState

/**
 * @module 时间戳变化监听
 **/
class TimestampObserver<T>(
        private val viewModel: ShortVideoBaseViewModel,
        private val fragment: ShortVideoPagerFragment) : Observer<T>{
    override fun onChanged(t: T?) {
        // The observed LiveData must carry ShortVideoPagerState. RefreshFinishObserver posts such
        // a value with isRefresh set to true.
        handleTimestamp(t as ShortVideoPagerState?)
    }

    fun handleTimestamp(state: ShortVideoPagerState?) {
        if (state == null) {
            return
        }

        android.util.Log.d(ShortVideoPagerFragment.tagOf(fragment), "timestampLiveDate : $state")

        //请求信息
        viewModel.requestVideoPage(fragment, state.isRefresh, ShortVideoListVM.feedsId,
                fragment.giftListVM.excluded)
    }
}
