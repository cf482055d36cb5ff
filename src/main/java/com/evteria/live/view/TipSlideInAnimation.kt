/*
 * Builds an animator that slides a text view up from half the owner's icon background height below
 * its place to its resting place, using the owner's animation duration.
 */
package com.evteria.live.view

import android.animation.ObjectAnimator
import android.view.animation.OvershootInterpolator
import android.widget.TextView

class TipSlideInAnimation(
        private val owner: StartLivePopupView
) : (TextView) -> ObjectAnimator {
    override fun invoke(view: TextView): ObjectAnimator {
        return createAnimator(view)
    }

    private fun createAnimator(view: TextView): ObjectAnimator {
        // The height is halved with integer division before conversion, so a height of 41 gives a
        // start offset of 20.
        return ObjectAnimator.ofFloat(view, "translationY", (StartLivePopupView.getIconBgHeight(owner) / 2).toFloat(), 0f)
                .setDuration(StartLivePopupView.getAnimDuration(owner)).apply {
                    // A tension of 3 makes the view overshoot past its resting position before it
                    // settles.
                    interpolator = OvershootInterpolator(3f)
                }
    }
}
