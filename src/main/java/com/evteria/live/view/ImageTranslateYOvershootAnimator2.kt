/*
 * Builds a fresh, unstarted animator that drops an ImageView from its laid-out spot to
 * iconBgHeight pixels below it.
 */
package com.evteria.live.view

import android.animation.ObjectAnimator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

class ImageTranslateYOvershootAnimator2(private val popupView: StartLivePopupView) : (ImageView) -> ObjectAnimator {
    override fun invoke(iconView: ImageView): ObjectAnimator {
        return ObjectAnimator.ofFloat(iconView,
                "translationY",
                0f,
                popupView.iconBgHeight.toFloat())
                .setDuration(popupView.ANIM_DURATION.toLong()).apply {
            // Tension 3 overshoots further than the default of 2, so the view dips past
            // iconBgHeight before settling there.
            interpolator = OvershootInterpolator(3f)
        }
    }
}
