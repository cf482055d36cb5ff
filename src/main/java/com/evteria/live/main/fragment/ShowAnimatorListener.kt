package com.evteria.live.main.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * When the panel has slid in, onEnd runs.
 */
class ShowAnimatorListener(private val titleView: ConsumptionReminderTitleView,
                           private val onEnd: Runnable?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd?.run()
    }
}
