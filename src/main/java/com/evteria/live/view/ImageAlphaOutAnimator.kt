/*
 * Builds a fresh, unstarted ObjectAnimator that fades an ImageView's alpha from 1 to 0 at a
 * constant rate.
 */
package com.evteria.live.view

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView

class ImageAlphaOutAnimator(private val popupView: StartLivePopupView) : (ImageView) -> ObjectAnimator {
    override fun invoke(iconView: ImageView): ObjectAnimator {
        return ObjectAnimator.ofFloat(iconView,
                "alpha",
                1f,
                0f)
                .setDuration(popupView.ANIM_DURATION.toLong()).apply {
            interpolator = LinearInterpolator()
        }
    }
}
