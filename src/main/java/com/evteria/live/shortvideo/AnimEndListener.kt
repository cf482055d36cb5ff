package com.evteria.live.shortvideo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

/**
 * Listener of the 1000 slide-in: the view, added hidden, is shown as it starts to move, and the
 * animator drops its listeners once it ends, leaving the view shown in place.
 */
class AnimEndListener(private val animator: ObjectAnimator) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        (animator.target as? View)?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animator.removeAllListeners()
    }
}
