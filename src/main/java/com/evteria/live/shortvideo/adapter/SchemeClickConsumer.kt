/*
 * Handles a click on a live item's scheme. It sends a tracking event for the owner, then opens
 * item.schema through SchemeActivity. Setting videoItem.currentSeek to -1 stops LiveStateHandler's
 * countdown, so the countdown cannot open the same schema a second time.
 */
package com.evteria.live.shortvideo.adapter

import android.net.Uri
import com.blankj.utilcode.util.StringUtils
import com.common.utils.ServiceLocator
import com.evteria.live.scheme.SchemeActivity
import com.evteria.live.shortvideo.model.ShortVideoListVM
import com.evteria.live.shortvideo.model.VideoOwnerInfo
import com.evteria.live.shortvideo.model.VideoPagerItemBean
import com.evteria.live.shortvideo.model.getLivingStateText
import com.evteria.live.statistics.event.params.TrackParams
import com.xiaomi.businesslib.statistic.TrackController
import io.reactivex.functions.Consumer

class SchemeClickConsumer(
        private val holder: LiveVH,
        private val ownerInfo: VideoOwnerInfo?,
        private val item: VideoPagerItemBean) : Consumer<String> {
    /**
     * The received string is passed on, but jumpToScheme does not read it; the target is always
     * item.schema.
     */
    override fun accept(o: String?) {
        jumpToScheme(o)
    }

    fun jumpToScheme(url: String?) {
        // The tracking event is sent even when the schema is missing and nothing opens.
        if (ownerInfo != null) {
            TrackController.trackCustom("shortvideo_live_type_click",
                    TrackParams().putString("anchor_id", ownerInfo.zuid.toString()))
        }
        if (item.schema == null || StringUtils.isEmpty(item.schema)) {
            return
        }
        holder.videoItem?.currentSeek = -1
        holder.livingStateView?.text = ownerInfo?.isLiving?.getLivingStateText()
        ShortVideoListVM.startActivityFormFlag = true
        SchemeActivity.openScheme(ServiceLocator.getApplication(),
                Uri.parse(item.schema))
    }
}
