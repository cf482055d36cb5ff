package com.evteria.live.shortvideo.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.evteria.live.shortvideo.ShortVideoPagerFragment
import com.evteria.live.shortvideo.model.VideoPagerItemBean

/**
 * Base holder of the short-video pager. The adapter hands it the item of its position and the
 * least time (ms) a view must last to count, and calls it through the holder's life: created,
 * bound, attached to and detached from the window, recycled.
 */
open class ShortVideoBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The item shown by this holder, set on bind and again before each attach and detach.
     */
    var videoItem: VideoPagerItemBean? = null

    /**
     * A view shorter than this (ms) is not counted as watched.
     */
    var minViewTs: Long = 3000L

    fun setCurrentItem(item: VideoPagerItemBean?) {
        this.videoItem = item
    }

    fun currentItem(): VideoPagerItemBean? = videoItem

    open fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) {
    }

    open fun onBindViewHolder(position: Int, videoPagerItemModel: VideoPagerItemBean) {
        setCurrentItem(videoPagerItemModel)
    }

    open fun onAttachedToWindow(fragment: ShortVideoPagerFragment) {
    }

    open fun onDetachedToWindow() {
    }

    /**
     * Called when the holder's player should stop holding the stream.
     */
    open fun needReleasePlayer() {
    }

    open fun onViewRecycled() {
    }
}
