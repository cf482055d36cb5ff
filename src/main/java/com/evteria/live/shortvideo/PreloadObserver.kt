/*
 * Observes a list position and preloads content from the fragment's adapter data. It starts a
 * partial download of the first two items from that position onward whose itemType is not 1001,
 * and it prefetches the cover image of the item at that position. Download results are only
 * logged.
 */
package com.evteria.live.shortvideo

import android.arch.lifecycle.Observer
import com.common.image.fresco.FrescoImageLoader
import com.common.utils.ServiceLocator

/**
 * @module 预加载监听
 **/
class PreloadObserver(private val fragment: ShortVideoPagerFragment) : Observer<Int>{
    override fun onChanged(t: Int?) {
        preloadAtPosition(t)
    }

    fun preloadAtPosition(position: Int?) {
        // A null position, or one at or beyond the list size, returns before any preload.
        if (position == null || position >= ShortVideoPagerFragment.adapterOf(fragment).dataList.size) {
            return
        }

        //对第n+1个数据, 即当前第n个数据进行预加载
        val prefixes = ShortVideoPagerFragment.adapterOf(fragment).dataList.filterIndexed { index, itemModel ->
            index >= position && itemModel.itemType != 1001
        }

        if (prefixes.isNotEmpty()) {

            val preloadUrl = prefixes[0].item?.contentUrl
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(preloadUrl)) {
                // Passes 0 and 2L * 1024 * 1024 (2,097,152) to the VOD SDK's startDownload. The
                // returned code is only logged.
                val resultCode = ServiceLocator.getVodSdk().startDownload(preloadUrl, 0, 2L * 1024 * 1024)
                android.util.Log.d(ShortVideoPagerFragment.tagOf(fragment), "VideoPreload : $preloadUrl preloadResultCode$resultCode")
            }

            // An entry with an empty URL is still counted, so it takes one of the two slots
            // without being downloaded.
            if (prefixes.size >= 2) {
                val preloadUrl = prefixes[1].item?.contentUrl
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(preloadUrl)) {
                    val resultCode = ServiceLocator.getVodSdk().startDownload(preloadUrl, 0, 2L * 1024 * 1024)
                    android.util.Log.d(ShortVideoPagerFragment.tagOf(fragment), "VideoPreload : $preloadUrl preloadResultCode$resultCode")
                }
            }
        } else {
            android.util.Log.d(ShortVideoPagerFragment.tagOf(fragment), "未找到预加载项")
        }


        //预加载封面
        ShortVideoPagerFragment.adapterOf(fragment).dataList[position].item?.let {
            val coverPreloadUrl = com.evteria.live.shortvideo.model.getCoverUrl(it.coverUrl, it.ownerUserInfo)
            FrescoImageLoader.prefetch(coverPreloadUrl)
            android.util.Log.d(ShortVideoPagerFragment.tagOf(fragment), "coverUrlPreload : $coverPreloadUrl")
        }
    }
}
