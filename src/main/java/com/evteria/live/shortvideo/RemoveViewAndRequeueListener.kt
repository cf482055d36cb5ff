/*
 * Ends one turn of the horizontal 1001/1004 chain. When the fade-out set finishes, it clears the
 * playing flag, detaches the view and sends 1001 at once to show the next queued view.
 */
package com.evteria.live.shortvideo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.os.Message
import android.view.View
import android.view.ViewGroup

class RemoveViewAndRequeueListener(private val set: AnimatorSet, private val handler: AnimPlayHandler, private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        set.removeAllListeners()
        // The flag is cleared before 1001 is sent. It is set again only when the next slide-in
        // starts.
        handler.holder.setSingleAnimationPlaying(false)
        (view.parent as? ViewGroup)?.removeView(view)
        handler.sendMessage(Message.obtain().apply {
            what = 1001
        })
    }
}
