/*
 * When the anchor icon is tapped, posts a type-1 MultiObjectEvent with the current room's anchor
 * uid, then notifies the top info view; nothing happens while room data is null.
 */
package com.evteria.live.video.view

import android.view.View
import com.evteria.live.eventbus.EventClass
import org.greenrobot.eventbus.EventBus

class AnchorEventClickListener(private val topInfoView: CommonTopInfoView) : View.OnClickListener {
    override fun onClick(view: View) {
        val roomData = topInfoView.myRoomDataSet ?: return
        EventBus.getDefault().post(EventClass.MultiObjectEvent(1, roomData.uid, null))
        topInfoView.forwardTrackAnchorIconClick()
    }
}
