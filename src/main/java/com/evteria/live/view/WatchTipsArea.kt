package com.evteria.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.evteria.live.video.view.bottom.WatchFastSendView

/**
 * Layer of the watch screen that holds floating tips, such as the one-time guide that points at
 * the fast send gift button.
 */
class WatchTipsArea @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val fastSendTipsView: View by lazy(FastSendGuideViewFactory(this))

    private val removeFastSendTipsTask = RemoveFastSendTipsTask(this)

    /**
     * Shows the fast send guide beside the button once it is laid out, and takes it away after a
     * few seconds.
     */
    fun showFastSendTips(fastSendView: WatchFastSendView) {
        post(ShowFastSendTipsTask(this, fastSendView))
        removeCallbacks(removeFastSendTipsTask)
        postDelayed(removeFastSendTipsTask, FAST_SEND_TIPS_DURATION)
    }

    fun hideFastSendTips() {
        removeCallbacks(removeFastSendTipsTask)
        removeFastSendTipsTask.run()
    }

    companion object {
        private const val FAST_SEND_TIPS_DURATION = 5000L
    }
}
