/*
 * Moves the PK progress image sideways while a ValueAnimator runs. The animated float times the
 * left bar's width gives the translation in pixels, so 0.5 over a 200-pixel bar gives 100.
 */
package com.evteria.live.view;

import android.animation.ValueAnimator;

class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final LinkPKProgress self;

    ProgressAnimatorListener(LinkPKProgress progress) {
        this.self = progress;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int left = (int) ((float) valueAnimator.getAnimatedValue() * self.progressLeft.getWidth());
        self.pkImageAnimation.setTranslationX(left);
    }
}
