/*
 * Runnable that, when the top view has room data, shows the viewer count through formatCount and
 * records the update time in mLastUpdateCountTs. Without room data it does nothing.
 */
package com.evteria.live.video.view

import android.widget.TextView
import com.evteria.live.main.R

class ViewerCountUpdater(private val topView: CommonTopInfoView) : Runnable {
    
    override fun run() {
        topView.myRoomDataSet?.let { roomData ->
            val countTextView = topView.findViewById<TextView>(R.id.watch_top_viewer_count_tv)!!
            countTextView.text = formatCount(roomData.viewerCnt)
            topView.mLastUpdateCountTs = System.currentTimeMillis()
        }
    }
}
