/*
 * Handles callbacks from the short-video refresh header. On None and PullDownToRefresh it posts
 * that state on the default EventBus and switches the list's nested scrolling: off while pulling
 * down, back on at None. The other callbacks only write a warning-level log line under the
 * fragment's tag.
 */
package com.evteria.live.shortvideo

import android.support.v7.widget.RecyclerView
import com.common.log.Logger
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.evteria.live.main.R
import com.evteria.live.shortvideo.view.ShortVideoRefreshHeader
import org.greenrobot.eventbus.EventBus

/**
 * @module 刷新头部状态变化监听
 **/
class RefreshHeaderMoveListener(private val fragment: ShortVideoPagerFragment) : ShortVideoRefreshHeader.Callback{

    override fun onStateChanged(state: RefreshState?) {
        Logger.logWarnTagged(ShortVideoPagerFragment.tagOf(fragment),"srl_short_video onStateChanged")
        // Other states post no event and leave nested scrolling as it was last set.
        if(state == RefreshState.None) {
            EventBus.getDefault().post(RefreshState.None)
            fragment.requireView().findViewById<RecyclerView>(R.id.rv_short_video_list)!!.setNestedScrollingEnabled(true)
        }
        if(state == RefreshState.PullDownToRefresh) {
            EventBus.getDefault().post(RefreshState.PullDownToRefresh)
            fragment.requireView().findViewById<RecyclerView>(R.id.rv_short_video_list)!!.setNestedScrollingEnabled(false)
        }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        Logger.logWarnTagged(ShortVideoPagerFragment.tagOf(fragment),"srl_short_video onMoving")
    }

    override fun onFinish() {
        Logger.logWarnTagged(ShortVideoPagerFragment.tagOf(fragment),"srl_short_video onFinish")
    }

    override fun onReleased() {
        Logger.logWarnTagged(ShortVideoPagerFragment.tagOf(fragment),"srl_short_video onReleased")
    }
}
