/*
 * Opens the share dialog for an item and then records a shortvideo_forward tracking event. Unlike
 * the follow, gift and comment listeners, it has no guest-mode gate.
 */
package com.evteria.live.shortvideo.adapter

import android.support.v4.app.FragmentActivity
import android.view.View

import com.common.utils.ServiceLocator
import com.common.utils.network.NetworkUtils2
import com.evteria.live.shortvideo.ShortVideoShareDialog
import com.evteria.live.shortvideo.model.VideoPagerItemBean
import com.evteria.live.statistics.event.params.TrackParams
import com.xiaomi.businesslib.statistic.TrackController

class ShareClickListener(private val item: VideoPagerItemBean) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!NetworkUtils2.isNetworkAvailable(view.context)) {
            ServiceLocator.getToastUtil().showToast("网络异常，请检查网络后重试")
            return
        }
        ShortVideoShareDialog.showDialog((view.context as FragmentActivity).supportFragmentManager, item)
        // With no owner, zuid?.toString() on a null Long gives the text "null", so anchor_id is
        // sent as that string.
        val params = TrackParams().putString("video_id", item.id).putString("anchor_id", item.ownerUserInfo?.zuid.toString())
        TrackController.trackCustom("shortvideo_forward", params)
    }

}
