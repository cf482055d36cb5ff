/*
 * Runs two chains of view animations as messages on this handler's looper. In the vertical chain,
 * 1000 slides a view up into place, and 1002 and 1003 follow 1900 ms apart: 1002 raises the view
 * one animHeight and 1003 raises it again, fades it and removes it. With animHeight 100,
 * translationY goes 100, 0, -100, -200. In the horizontal chain, 1001 slides the next queued view
 * in, its listener posts 1004 1300 ms later, and 1004 fades the view out and sends 1001 again
 * until the queue is empty. The holder's canPoll is off from 1000 to 1002, and
 * singleAnimationPlaying tracks the horizontal chain.
 */
package com.evteria.live.shortvideo

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.LinearInterpolator
import com.common.log.Logger

class AnimPlayHandler(val holder: AnimPlayControlInHolder<*>, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        Logger.logWarnTagged("AnimPlayControlInHolder", "${Thread.currentThread().name} animPlayHandler")
        when (msg.what) {
            // slide the view in vertically, then keep it shown
            1000 -> {
                // If obj is missing or is not a View, the message does nothing.
                val animView = (msg.obj as? View) ?: return
                // Polling stays off while this view sits in its first position, and 1002 turns it
                // back on.
                holder.setCanPoll(false)
                ObjectAnimator.ofFloat(animView, "translationY", AnimPlayControlInHolder.animHeight().toFloat(), 0F).apply {
                    interpolator = LinearInterpolator()
                    duration = 300
                    addListener(AnimEndListener(this))
                    start()
                }

                // This message is posted at the start of the 300 ms slide-in, so the view rests
                // about 1600 ms before the next move.
                sendMessageDelayed(Message.obtain().apply {
                    what = 1002
                    obj = animView
                }, 1900)
            }
            // slide the next queued view in horizontally
            1001 -> {
                // An empty queue gives null, which ends the horizontal chain and clears the
                // playing flag.
                val animView = holder.animQueue.poll()
                if (animView == null) {
                    holder.setSingleAnimationPlaying(false)
                    return
                }
                // The view starts 491 px left of its layout position and slides to 0 over 400 ms.
                ObjectAnimator.ofFloat(animView, "translationX", -491F, 0F).apply {
                    duration=400
                    interpolator=LinearInterpolator()
                    // The listener sets the playing flag when the slide starts and schedules 1004
                    // when it ends.
                    addListener(AnimStartEndListener(this, this@AnimPlayHandler, animView))
                    start()
                }
            }
            // move the view up one step
            1002 -> {
                // Polling is turned back on as soon as this message arrives, before the view
                // moves.
                holder.setCanPoll(true)
                val animView = (msg.obj as? View) ?: return
                // Given one value, the animator starts from the current translationY (0 after
                // 1000) and ends one animHeight higher.
                ObjectAnimator.ofFloat(animView, "translationY", -AnimPlayControlInHolder.animHeight()
                        .toFloat()).apply {
                    duration = 300
                    interpolator = LinearInterpolator()

                    start()
                }
                val message = Message.obtain().apply {
                    what = 1003
                    obj = animView
                }
                sendMessageDelayed(message, 1900)
            }
            // move up and fade out, then remove the view
            1003 -> {
                val animView = (msg.obj as? View) ?: return
                AnimatorSet().apply {
                    duration = 300
                    interpolator = LinearInterpolator()
                    // The view moves from -animHeight to -2 * animHeight while alpha drops from 1
                    // to 0 over the same 300 ms.
                    playTogether(ObjectAnimator.ofFloat(animView, "translationY", -2 * AnimPlayControlInHolder.animHeight()
                            .toFloat()), ObjectAnimator.ofFloat(animView, "alpha", 1F, 0F))
                    // When the set ends, the view is detached, and this chain sends no further
                    // message.
                    addListener(RemoveViewOnEndListener(this, animView))
                    start()
                }

            }
            // fade out, remove the view and continue with the queue
            1004 -> {
                // Unlike 1003, a missing view here also clears the playing flag, so the horizontal
                // chain is not left marked as busy.
                val animView = (msg.obj as? View)
                if (animView == null) {
                    holder.setSingleAnimationPlaying(false)
                    return
                }
                AnimatorSet().apply {
                    duration = 300
                    interpolator = LinearInterpolator()
                    // The view rises one animHeight from its current translationY as it fades out.
                    playTogether(ObjectAnimator.ofFloat(animView, "translationY", -AnimPlayControlInHolder.animHeight()
                            .toFloat()), ObjectAnimator.ofFloat(animView, "alpha", 1F, 0F))
                    // The listener removes the view and posts 1001, so the next queued view
                    // starts.
                    addListener(RemoveViewAndRequeueListener(this, this@AnimPlayHandler, animView))
                    start()

                }
            }
        }
    }
}
