/*
 * Animator callbacks that lock the holder's like animation view while it plays and, when it ends,
 * hide it and bring back the gift animation view.
 */
package com.evteria.live.shortvideo.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**在做Like上浮动画时不允许点击Like*/
class RaiseUpAnimListener(private val listenerFactory: RaiseUpAnimListenerFactory) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        listenerFactory.holder.likeAnimView?.isClickable = false
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        listenerFactory.holder.likeAnimView?.let {
            it.visibility = View.INVISIBLE
            it.isClickable = true
        }
        listenerFactory.holder.giftAnimView?.let {
            it.visibility = View.VISIBLE
            // Rewinds the gift animation to progress 0 so it plays from the start instead of where
            // it last stopped.
            it.progress = 0f
        }
    }
}
