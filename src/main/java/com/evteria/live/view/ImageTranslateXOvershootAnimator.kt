/*
 * Builds a fresh, unstarted animator sliding an ImageView horizontally from left of its laid-out
 * spot back to translationX 0.
 */
package com.evteria.live.view

import android.animation.ObjectAnimator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

class ImageTranslateXOvershootAnimator(private val popupView: StartLivePopupView) : (ImageView) -> ObjectAnimator {
    override fun invoke(iconView: ImageView): ObjectAnimator {
        return ObjectAnimator.ofFloat(iconView,
                "translationX",
                (-popupView.iconBgHeight / 2).toFloat(),
                0f)
                .setDuration(popupView.ANIM_DURATION.toLong()).apply {
            // The default overshoot carries the view slightly past zero before it settles.
            interpolator = OvershootInterpolator()
        }
    }
}
