/*
 * Finishes the hint cycle that NotifyInAnimationListener starts. When the out-animation ends, the
 * hint text view, if found, is set to GONE so it no longer takes layout space.
 */
package com.evteria.live.video.view

import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.common.log.Logger
import com.evteria.live.guide.listener.AnimationListenerAdapter
import com.evteria.live.main.R

class NotifyOutAnimationListener(private val rankTopView: RankTopInfoView) : AnimationListenerAdapter() {

    override fun onAnimationEnd(animation: Animation) {
        Logger.logWarnTagged("CommonTopInfoView", "notifyOutAnimation End")
        val notifyTextView = rankTopView.findViewById<TextView>(R.id.anchor_announcement_hint)
        if (notifyTextView != null) {
            notifyTextView.visibility = View.GONE
        }
    }
}
