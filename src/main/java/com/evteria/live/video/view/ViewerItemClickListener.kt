/*
 * Handles taps on viewer avatars. The adapter item at the tapped position supplies the uid for a
 * type-1 MultiObjectEvent, and taps in the first ten positions also report a click statistic keyed
 * by room id.
 */
package com.evteria.live.video.view

import android.content.Context
import android.view.View
import com.common.log.MyLog
import com.evteria.live.adapter.banner.UserAvatarAdapter
import com.evteria.live.common.listener.ItemClickListener
import com.evteria.live.common.stat.StatisticsManager
import com.evteria.live.eventbus.EventClass
import org.greenrobot.eventbus.EventBus

class ViewerItemClickListener(private val adapter: UserAvatarAdapter,
                              private val topInfoView: CommonTopInfoView,
                              private val context: Context) : ItemClickListener {

    override fun onItemClick(view: View?, position: Int) {
        val viewer = adapter.getItem(position)
        MyLog.w("CommonTopInfoView", "viewer:" + viewer)
        // When the adapter returns no item, nothing is posted or reported, but the log line above
        // still runs.
        if (viewer != null) {
            EventBus.getDefault().post(EventClass.MultiObjectEvent(1, viewer.uid, null))
            // Positions 0 to 9 are reported and position 10 onward is not; without room data
            // nothing is reported.
            if (position < 10) {
                topInfoView.myRoomDataSet?.let {
                    StatisticsManager.getInstance().reportEvent("ml_app", "key", String.format("room_head-click-%1\$s", it.roomId), "times", "1")
                }
            }
        }
    }
}
