/*
 * Handles the entry half of the anchor announcement hint. When the in-animation starts, the hint
 * text view becomes visible. When it ends, the top view's out-animation is chained onto the same
 * text view. Each callback looks the text view up again and skips the step if it is absent.
 */
package com.evteria.live.video.view

import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.common.log.Logger
import com.evteria.live.guide.listener.AnimationListenerAdapter
import com.evteria.live.main.R

class NotifyInAnimationListener(private val rankTopView: RankTopInfoView) : AnimationListenerAdapter() {

    override fun onAnimationStart(animation: Animation) {
        Logger.logWarnTagged("CommonTopInfoView", "notifyInAnimation START")
        val notifyTextView = rankTopView.findViewById<TextView>(R.id.anchor_announcement_hint)
        if (notifyTextView != null) {
            notifyTextView.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animation) {
        Logger.logWarnTagged("CommonTopInfoView", "notifyInAnimation END")
        val outAnimation = rankTopView.notifyOutAnimation
        if (outAnimation != null) {
            // A 5000 ms start offset keeps the hint on screen for five seconds before the
            // out-animation begins.
            outAnimation.startOffset = 5000L
        }
        val notifyTextView = rankTopView.findViewById<TextView>(R.id.anchor_announcement_hint)
        if (notifyTextView != null) {
            notifyTextView.startAnimation(rankTopView.notifyOutAnimation)
        }
    }
}
