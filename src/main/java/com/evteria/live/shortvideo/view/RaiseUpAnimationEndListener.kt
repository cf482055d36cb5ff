/*
 * Listens for the end of a Lottie animation and then takes the animation view down from its
 * touch-dispatch parent.
 */
package com.evteria.live.shortvideo.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

/**
 * lottie 的播动画监听器
 *
 */
class RaiseUpAnimationEndListener(private val lottieView: LottieAnimationView,
                                  private val touchView: TouchDispatchView,
                                  private val clickX: Float?,
                                  private val clickY: Float?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Removing the view first takes it off screen; cancelling afterwards stops any Lottie
        // playback still running on it.
        touchView.removeView(lottieView)
        lottieView.cancelAnimation()
    }
}
