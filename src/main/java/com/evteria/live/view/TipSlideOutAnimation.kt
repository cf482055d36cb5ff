/*
 * Builds an animator that slides a text view down from its resting place to half the owner's icon
 * background height below it, using the owner's animation duration.
 */
package com.evteria.live.view

import android.animation.ObjectAnimator
import android.view.animation.OvershootInterpolator
import android.widget.TextView

class TipSlideOutAnimation(
        private val owner: StartLivePopupView
) : (TextView) -> ObjectAnimator {
    override fun invoke(view: TextView): ObjectAnimator {
        return createAnimator(view)
    }

    private fun createAnimator(view: TextView): ObjectAnimator {
        // The height is halved with integer division before conversion, so a height of 41 gives an
        // end offset of 20.
        return ObjectAnimator.ofFloat(view, "translationY", 0f, (StartLivePopupView.getIconBgHeight(owner) / 2).toFloat())
                .setDuration(StartLivePopupView.getAnimDuration(owner)).apply {
                    // With tension 3, the view moves past the end offset before it settles back at
                    // it.
                    interpolator = OvershootInterpolator(3f)
                }
    }
}
