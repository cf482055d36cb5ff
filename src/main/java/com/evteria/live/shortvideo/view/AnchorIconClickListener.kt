/*
 * Opens the anchor's personal page on its works tab when the avatar is tapped, then records an
 * AnchorIconClick event with the nickname, the anchor id and a small_video entry source.
 */
package com.evteria.live.shortvideo.view

import android.app.Activity
import android.view.View

import com.evteria.live.infomation.activity.PersonInfoActivity
import com.evteria.live.statistics.event.params.TrackParams
import com.xiaomi.businesslib.statistic.TrackController

internal class AnchorIconClickListener(val zuid: Long, val nickName: String?) : View.OnClickListener {
    override fun onClick(view: View) {
        // The view's context must be an Activity, or the cast throws.
        PersonInfoActivity.openUserPageWithTab(view.context as Activity, zuid, "works")
        TrackController.trackCustom("AnchorIconClick", TrackParams()
                .putString("anchor_nick_name", nickName)
                .putString("enter_source", "small_video")
                .putString("anchor_id", zuid.toString()))
    }
}
