package com.evteria.live.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Shows the popup when its enter animation starts.
 */
class EnterAnimatorEndListener(private val popupView: StartLivePopupView) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        popupView.visibility = View.VISIBLE
    }
}
