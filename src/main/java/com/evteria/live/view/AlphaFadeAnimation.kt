/*
 * Builds a linear fade-out animator that takes a text view from fully opaque to invisible, using
 * the duration read from the owning StartLivePopupView.
 */
package com.evteria.live.view

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.TextView

class AlphaFadeAnimation(
        private val owner: StartLivePopupView
) : (TextView) -> ObjectAnimator {
    override fun invoke(view: TextView): ObjectAnimator {
        return createAnimator(view)
    }

    private fun createAnimator(view: TextView): ObjectAnimator {
        // The animator is returned without being started, so the caller decides when it runs.
        return ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(StartLivePopupView.getAnimDuration(owner)).apply {
            interpolator = LinearInterpolator()
        }
    }
}
