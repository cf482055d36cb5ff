package com.evteria.live.main.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * When the panel has slid out it is hidden, then onEnd runs.
 */
class HideAnimatorListener(private val titleView: ConsumptionReminderTitleView,
                           private val onEnd: Runnable?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        titleView.visibility = View.GONE
        onEnd?.run()
    }
}
