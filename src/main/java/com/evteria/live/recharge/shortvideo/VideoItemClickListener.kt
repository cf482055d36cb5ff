/*
 * Opens the short video detail screen when a row is clicked. It passes the fragment's detail list
 * and the position of the clicked entry in that list.
 */
package com.evteria.live.recharge.shortvideo

import com.alibaba.android.arouter.launcher.ARouter
import com.evteria.live.proto.shortvideos.VideoIncomeDetail
import java.io.Serializable

/**
 * <p> 视频点击事件监听
 */
class VideoItemClickListener(val binder: VideoIncomeBinder) : VideoViewHolder.ItemClickListener {

    override fun onItemClick(item: VideoIncomeDetail) {
        // Stays at 0 when no entry matches, so the detail screen opens at the first video.
        var index = 0
        for (within in VideosFragment.getToVideoDetailDatas(binder.fragment).withIndex()) {
            // An entry with no item or id is compared as -10000.
            val id: Any = within.value.item?.id ?: -10000
            if (item.info.feed_id == id) {
                index = within.index
                break
            }
        }
        ARouter.getInstance().build("/shortVideo/short_video_detail")
                .withInt("position", index)
                .withSerializable("videoList", VideosFragment.getToVideoDetailDatas(binder.fragment) as Serializable)
                .navigation(binder.fragment.context)
    }
}
