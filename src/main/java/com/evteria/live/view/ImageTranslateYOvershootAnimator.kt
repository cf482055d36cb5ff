/*
 * Builds a fresh, unstarted animator that raises an ImageView from iconBgHeight pixels below its
 * laid-out spot to translationY 0.
 */
package com.evteria.live.view

import android.animation.ObjectAnimator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

class ImageTranslateYOvershootAnimator(private val popupView: StartLivePopupView) : (ImageView) -> ObjectAnimator {
    override fun invoke(iconView: ImageView): ObjectAnimator {
        return ObjectAnimator.ofFloat(iconView,
                "translationY",
                popupView.iconBgHeight.toFloat(),
                0f)
                .setDuration(popupView.ANIM_DURATION.toLong()).apply {
            // The default overshoot tension carries the view slightly above zero before it settles
            // back.
            interpolator = OvershootInterpolator()
        }
    }
}
