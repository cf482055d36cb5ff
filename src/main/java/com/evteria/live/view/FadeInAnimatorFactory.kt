/*
 * Builds a linear fade-in animator for a given ImageView, taking alpha from 0 to 1 over the
 * wrapped popup's animation duration; the caller must start it.
 */
package com.evteria.live.view

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView

class FadeInAnimatorFactory(private val view: StartLivePopupView) : (ImageView) -> ObjectAnimator {
    override operator fun invoke(imageView: ImageView): ObjectAnimator {
        return createAlphaAnimator(imageView)
    }

    private fun createAlphaAnimator(imageView: ImageView): ObjectAnimator {
        val alphaAnim = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f).setDuration(StartLivePopupView.getAnimDuration(view))
        alphaAnim.interpolator = LinearInterpolator()
        return alphaAnim
    }
}
