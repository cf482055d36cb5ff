/*
 * When run, detaches the shared fast-send tips view from the tips area.
 */
package com.evteria.live.view

class RemoveFastSendTipsTask(
        private val area: WatchTipsArea
) : Runnable {
    override fun run() {
        area.removeView(area.fastSendTipsView)
    }
}
