package com.evteria.live.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Hides the popup when its exit animation ends and releases the background drawable that enter()
 * set.
 */
class ExitAnimatorEndListener(private val popupView: StartLivePopupView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        popupView.visibility = View.GONE
        StartLivePopupView.getBgIv(popupView).background = null
    }
}
