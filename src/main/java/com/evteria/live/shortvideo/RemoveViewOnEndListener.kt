/*
 * Ends the vertical 1000/1002/1003 chain. When the fade-out set finishes, it drops the set's
 * listeners, removes the view from its parent if that parent is a ViewGroup, and sends no further
 * message.
 */
package com.evteria.live.shortvideo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup

class RemoveViewOnEndListener(private val set: AnimatorSet, private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        set.removeAllListeners()
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
