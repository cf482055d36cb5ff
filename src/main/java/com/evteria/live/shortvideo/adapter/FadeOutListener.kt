/*
 * Finishes the cover fade-out that VideoHandler starts: when the alpha animation ends, the cover
 * becomes invisible and its alpha is reset.
 */
package com.evteria.live.shortvideo.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

internal class FadeOutListener(private val animator: ObjectAnimator,
                               private val handler: VideoHandler) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        handler.holder.coverView?.run {
            visibility = View.INVISIBLE
            // Alpha goes back to 1 so the cover is fully opaque the next time it is made visible.
            alpha = 1f
        }
        animator.removeAllListeners()
    }
}
