/*
 * Runs the playback timers and animations of a ShortVideoVH on the given looper, keyed by message
 * code. Message 102 reports that playback started and marks the video watched. Message 103 fades
 * the cover once the player position is not 0, and otherwise retries every 200 ms. Messages 104
 * and 105 animate or reset animView, and message 100 refreshes the progress bar every second.
 */
package com.evteria.live.shortvideo.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.LinearInterpolator
import com.evteria.live.infomation.module.smallvideo.SmallVideoEvent
import com.evteria.live.statistics.event.params.TrackParams
import com.xiaomi.businesslib.statistic.TrackController
import org.greenrobot.eventbus.EventBus

internal class VideoHandler(val holder: ShortVideoVH, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // report that playback has started
        if (msg.what == 102) {
            // startedEvent is set before the id check, so it is set even when no item is bound.
            holder.viewModel.startedEvent = true
            val bean = holder.videoItem
            TrackController.trackCustom("shortvideo_play_start",
                    TrackParams()
                            .putString("play_id", holder.startTime.toString())
                            .putString("video_id", bean?.id)
                            .putString("cost", ((System.currentTimeMillis() - holder.startTime) / 1000).toString())
                            .putString("duration", holder.playerView?.playerPresenter?.duration.toString())
                            .putString("status", "1")
                            .putString("repeat", holder.repeatCount.toString())
                            .putString("source", holder.playSource))
            // Without an id, the watch count and SmallVideoEvent are skipped, but the tracking
            // event has already been sent.
            val id = this.holder.videoItem?.id ?: return
            this.holder.listVM.markWatchCount(holder.videoItem?.ownerUserInfo?.zuid,
                    holder.videoItem?.id)
            EventBus.getDefault().post(SmallVideoEvent(id, 1, holder.playSource))
        }
        // fade out the cover once the player position has moved, otherwise check again later
        if (msg.what == 103) {
            // A hidden cover ends the loop without re-posting.
            if (holder.coverView?.visibility == View.VISIBLE) {
                val playerDuration = holder.playerView?.playerPresenter?.currentPosition
                if (playerDuration != 0L) {
                    val anim = ObjectAnimator.ofFloat(holder.coverView, "alpha", 1f, 0f)
                    anim.duration = 300L
                    // FadeOutListener hides the cover and restores its alpha when the 300 ms fade
                    // ends.
                    anim.addListener(FadeOutListener(anim, this))
                    anim.start()
                } else {
                    // Removing first keeps at most one pending check in the queue.
                    removeMessages(103)
                    sendEmptyMessageDelayed(103, 200L)
                }
            }
        }
        // zoom-in animation of the animated view
        if (msg.what == 104) {
            val avt = holder.animView
            if (avt != null) {
                val scaleAnim = AnimatorSet()
                scaleAnim.duration = 100L
                scaleAnim.interpolator = LinearInterpolator()
                // The view shrinks from 1.5x to normal size while fading in over 100 ms, and is
                // then hidden.
                scaleAnim.playTogether(
                        ObjectAnimator.ofFloat(avt, "scaleX", 1.5f, 1.0f),
                        ObjectAnimator.ofFloat(avt, "scaleY", 1.5f, 1.0f),
                        ObjectAnimator.ofFloat(avt, "alpha", 0.1f, 1f))
                scaleAnim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        avt.visibility = View.INVISIBLE
                        scaleAnim.removeAllListeners()
                    }
                })
                scaleAnim.start()
            }
        }
        // reset and hide the animated view
        if (msg.what == 105) {
            val avt = holder.animView
            if (avt != null) {
                // Restores the default scale and alpha so leftovers from message 104 are cleared,
                // then hides the view.
                avt.scaleY = 1.0f
                avt.scaleX = 1.0f
                avt.alpha = 1.0f
                avt.visibility = View.INVISIBLE
            }
        }
        // update the progress bar once a second
        if (msg.what == 100) {
            // With no presenter the handler returns without re-posting, which stops the progress
            // loop.
            val playerPresenter = holder.playerView?.playerPresenter ?: return
            if (playerPresenter.duration > 0L) {
                // Progress is a percentage: a position of 30000 over a valid duration of 60000
                // gives 50.
                val progress = ((playerPresenter.currentPosition.toDouble() / getValidDuration(playerPresenter.duration, holder.videoItem?.duration)) * 100).toInt()
                holder.progressBar?.progress = progress
            }
            sendEmptyMessageDelayed(100, 1000L)
        }
    }

    /**
     * Prefers the item's duration when it is non-null and positive, otherwise uses the player's;
     * an item duration of 0 with a player duration of 60000 gives 60000.
     */
    private fun getValidDuration(playerDuration: Long, dataDuration: Long?): Long {
        return if (dataDuration != null && dataDuration > 0L) {
            dataDuration
        } else {
            playerDuration
        }
    }
}
