package com.evteria.live.main.fragment

import android.view.View

/**
 * Waits for the panel's first layout that gives it a height, then plays the show animation once.
 */
class DeferredShowListener(private val titleView: ConsumptionReminderTitleView,
                           private val onEnd: Runnable?) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (titleView.height == 0) {
            return
        }
        titleView.removeOnLayoutChangeListener(this)
        titleView.showAnimated(onEnd)
    }
}
