/*
 * Copies each animated value into the view's horizontal translation.
 */
package com.evteria.live.gift;

import android.animation.ValueAnimator;

class GiftTranslationListener implements ValueAnimator.AnimatorUpdateListener {
    final GiftContinuousView view;

    GiftTranslationListener(GiftContinuousView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, or this cast throws.
        int value = (Integer) animation.getAnimatedValue();
        view.setTranslationX(value);
    }
}
