/*
 * On tap, posts a type-2 MultiObjectEvent with the anchor uid, ticket and room id, then reports a
 * click statistic; nothing happens while room data is null.
 */
package com.evteria.live.video.view

import android.view.View
import com.evteria.live.common.stat.StatisticsManager
import com.evteria.live.eventbus.EventClass
import org.greenrobot.eventbus.EventBus

class TicketListClickListener internal constructor(private val topInfoView: CommonTopInfoView) : View.OnClickListener {
    override fun onClick(view: View) {
        val roomData = topInfoView.myRoomDataSet ?: return
        EventBus.getDefault().post(EventClass.MultiObjectEvent(2,
                roomData.uid, roomData.ticket, roomData.roomId))
        // The statistic key embeds the room id, so room id 42 gives room_ticketlist-click-42.
        StatisticsManager.getInstance().reportEvent("ml_app", "key", String.format("room_ticketlist-click-%1\$s", roomData.roomId), "times", "1")
    }
}
