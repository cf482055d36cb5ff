/*
 * Builds a fresh, unstarted ObjectAnimator that fades a TextView's alpha from 0 to 1 at a constant
 * rate.
 */
package com.evteria.live.view

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.TextView

class TextAlphaInAnimator(private val popupView: StartLivePopupView) : (TextView) -> ObjectAnimator {
    override fun invoke(iconView: TextView): ObjectAnimator {
        return ObjectAnimator.ofFloat(iconView,
                "alpha",
                0f,
                1f)
                .setDuration(popupView.ANIM_DURATION.toLong()).apply {
            interpolator = LinearInterpolator()
        }
    }
}
