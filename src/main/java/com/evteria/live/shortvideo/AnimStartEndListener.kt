/*
 * Listener for the 1001 slide-in. When the slide starts, it makes the view visible and marks the
 * holder as playing. When the slide ends, it schedules the 1004 fade-out for the same view 1300 ms
 * later.
 */
package com.evteria.live.shortvideo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Message
import android.view.View

class AnimStartEndListener(private val animator: ObjectAnimator, private val handler: AnimPlayHandler, private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.visibility = View.VISIBLE
        handler.holder.setSingleAnimationPlaying(true)

    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // All listeners are removed first, so this listener cannot run again for the same
        // animator.
        animator.removeAllListeners()
        handler.sendMessageDelayed(Message.obtain().apply {
            what = 1004
            obj = view
        }, 1300)
    }

}
