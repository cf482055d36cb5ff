/*
 * Locks the holder's cancel-raise-up view while an animation runs. When the animation ends it
 * hides and re-enables that view, then shows the raise-up view again from progress 0.
 */
package com.evteria.live.shortvideo.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class CancelRaiseUpAnimListener(private val parent: CancelRaiseUpAnimProvider) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        // Clicks stay off for the length of the animation; onAnimationEnd turns them back on.
        parent.parent.cancelRaiseUpView?.isClickable = false
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        parent.parent.cancelRaiseUpView?.let {
            it.visibility = View.INVISIBLE
            it.isClickable = true
        }
        parent.parent.raiseUpView?.let {
            it.visibility = View.VISIBLE
            it.progress = 0f
        }
    }
}
