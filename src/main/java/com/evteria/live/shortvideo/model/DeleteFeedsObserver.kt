/*
 * Observes the delete-feed resource and ignores null and loading states. On success it broadcasts
 * the deletion over EventBus, and on failure it shows a toast. Both outcomes are logged.
 */
package com.evteria.live.shortvideo.model

import android.arch.lifecycle.Observer
import com.common.log.MyLog
import com.common.utils.ServiceLocator
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz
import com.evteria.live.main.R
import com.xiaomi.http.Resource
import org.greenrobot.eventbus.EventBus

class DeleteFeedsObserver(private val videoId:String?) : Observer<Resource<Void>> {
    override fun onChanged(resource: Resource<Void>?) {
        resource ?: return
        if (resource.loading()) return
        if (resource.success()) {
            // Pairs the deleted video id with an empty string for EventBus subscribers.
            EventBus.getDefault().post(FeedsNotifyMsgBiz.StringPair(videoId, ""))
            MyLog.w("ShortVideoVH", "deleteFeedsInfo videoId = $videoId success")
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.video_commend_detete_failed)
            MyLog.w("ShortVideoVH", "deleteFeedsInfo videoId = $videoId  failed")
        }
    }

}
