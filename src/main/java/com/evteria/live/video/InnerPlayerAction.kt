package com.evteria.live.video

import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.ScaleType

/**
 * The player action the video gift view is given: passes each call on to the caller's action
 * (proxy.outerPlayerAction) and, when a video ends, lets the big-animation queue move on.
 */
class InnerPlayerAction(private val proxy: VideoGiftPlayerProxy) : IPlayerAction {

    override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType) {
        proxy.outerPlayerAction?.onVideoSizeChanged(videoWidth, videoHeight, scaleType)
    }

    override fun startAction() {
        proxy.outerPlayerAction?.startAction()
    }

    override fun endAction() {
        proxy.outerPlayerAction?.endAction()
        // Posted so the item's start (sender info included) is done before its end runs; the
        // end detaches the view, hides the sender info and starts the next queued gift.
        proxy.videoGiftView.post {
            proxy.mBigAnimationControl?.skipAndPlay(null)
        }
    }
}
