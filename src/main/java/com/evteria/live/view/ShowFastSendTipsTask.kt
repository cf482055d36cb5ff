/*
 * Shows the fast-send tips at most once, placed near the fast send button, and records in
 * preferences that they were shown. A run does nothing if the button is not shown, if the flag is
 * already set, if the tips view already has a parent, or if the screen orientation reads 0.
 */
package com.evteria.live.view

import android.app.Activity
import android.widget.FrameLayout

import com.common.utils.PreferenceUtils
import com.common.utils.ServiceLocator
import com.evteria.live.video.view.bottom.WatchFastSendView

class ShowFastSendTipsTask(
        private val area: WatchTipsArea,
        private val fastSendView: WatchFastSendView
) : Runnable {
    override fun run() {
        if (fastSendView.isShown) {
            val showFastSendTips = PreferenceUtils.getBoolean("spShowFastSendTips", false)

            // The flag is written only after the orientation check, so a run skipped at
            // orientation 0 can still show the tips later.
            if (!showFastSendTips) {
                if (area.fastSendTipsView.parent != null) {
                    return
                }

                val dspInfo = ServiceLocator.getDisplayInfo()
                if (dspInfo.getScreenOrientation(area.context as Activity) == 0) {
                    return
                } else {
                    PreferenceUtils.putBoolean("spShowFastSendTips", true)
                    // Place the tips above and to the left of the fast send button
                    val location = IntArray(2)
                    fastSendView.getLocationOnScreen(location)
                    // Offsets are in pixels: a button at screen x 300, with 54dp converting to
                    // 162px, gives a left margin of 138.
                    val left = location[0] - ServiceLocator.getDisplayInfo().dpToPx(54f)
                    val top = location[1] - ServiceLocator.getDisplayInfo().dpToPx(72f)
                    val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT)
                    params.topMargin = top
                    params.leftMargin = left
                    area.addView(area.fastSendTipsView,params)

                }
            }
        }
    }
}
