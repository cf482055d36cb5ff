/*
 * Runnable that saves a follow state on the room data first and then makes the top view's follow
 * button match it. A followed room hides the button and an unfollowed one shows it.
 */
package com.evteria.live.video.view

import com.mi.live.data.event.EventPoster.ItemEvent
import com.mi.live.data.room.model.RoomBaseDataModel

class FocusStatusUpdater(
    private val roomData: RoomBaseDataModel,
    private val focused: Boolean,
    private val topView: CommonTopInfoView,
    private val event: ItemEvent
) : Runnable {

    override fun run() {
        roomData.setIsFocused(focused)
        // The button is hidden when focused; every other case shows
        // it.
        if (focused) {
            topView.forwardHideFollowBtn()
        } else {
            topView.forwardShowFollowBtn()
        }
    }
}
