/*
 * Hands out a new, empty, mutable list of video pager items each time it is invoked as a
 * no-argument function.
 */
package com.evteria.live.recharge.shortvideo

import com.evteria.live.shortvideo.model.VideoPagerItemModel

/**
 * <p> 创建空的视频列表
 */
internal object EmptyVideoListFactory : () -> ArrayList<VideoPagerItemModel> {
    override fun invoke(): ArrayList<VideoPagerItemModel> {
        return newList()
    }

    private fun newList(): ArrayList<VideoPagerItemModel> {
        return ArrayList()
    }

}
