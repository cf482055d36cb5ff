package com.evteria.live.main.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.LinearLayout
import com.evteria.live.main.R

/**
 * When the reminder dialog has faded out it is removed from view, then onEnd runs.
 */
class DialogTipsAnimatorListener(private val fragment: ConsumptionReminderFragment,
                                 private val onEnd: Runnable?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.view?.findViewById<LinearLayout>(R.id.ll_dialog_tips)?.visibility = View.GONE
        onEnd?.run()
    }
}
