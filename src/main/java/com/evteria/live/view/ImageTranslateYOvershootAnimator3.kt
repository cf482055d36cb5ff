/*
 * Builds a fresh, unstarted animator that raises an ImageView from iconBgHeight pixels below its
 * laid-out spot to translationY 0.
 */
package com.evteria.live.view

import android.animation.ObjectAnimator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

class ImageTranslateYOvershootAnimator3(private val popupView: StartLivePopupView) : (ImageView) -> ObjectAnimator {
    override fun invoke(iconView: ImageView): ObjectAnimator {
        return ObjectAnimator.ofFloat(iconView,
                "translationY",
                popupView.iconBgHeight.toFloat(),
                0f)
                .setDuration(popupView.ANIM_DURATION.toLong()).apply {
            // Tension 3 overshoots further than the default of 2, so the view rises past zero
            // before settling.
            interpolator = OvershootInterpolator(3f)
        }
    }
}
