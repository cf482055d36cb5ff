/*
 * Runnable that pushes the room's viewer list into the top view's avatar adapter, then sets radio
 * mode and clears mIsLoadViewer. Without room data it does nothing.
 */
package com.evteria.live.video.view

import com.common.log.Logger
import com.mi.live.data.query.model.ViewerInfo

import java.util.ArrayList

class ViewersListUpdater(private val topView: CommonTopInfoView) : Runnable {

    override fun run() {
        Logger.logWarnTagged("CommonTopInfoView", "updateViewers run")
        topView.myRoomDataSet?.let { roomData ->
            val viewers = roomData.viewersList
            if (viewers.isNotEmpty()) {
                // Only a non-empty list refreshes mLastUpdateTime. An empty list still clears the
                // adapter by giving it a new empty list, and every adapter call is skipped when
                // there is no adapter.
                topView.mLastUpdateTime = System.currentTimeMillis()
                topView.getAvatarAdapter()?.setData(viewers)
            } else {
                topView.getAvatarAdapter()?.setData(ArrayList<ViewerInfo>())
            }
            topView.getAvatarAdapter()?.setRadioMode(roomData.isRadio)
            topView.mIsLoadViewer = false
        }
    }
}
