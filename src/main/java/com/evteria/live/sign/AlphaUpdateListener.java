/*
 * Fades the sign fragment's full-screen cover in step with a running animator.
 */
package com.evteria.live.sign;

import android.animation.ValueAnimator;

/**
 * 全屏遮罩变化
 */
class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SignFragment fragment;

    AlphaUpdateListener(SignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The alpha grows from 0 to 0.4 with the animated fraction, so a fraction of 0.5 gives
        // 0.2.
        fragment.coverView.setAlpha((animation.getAnimatedFraction() * 0.4f));
    }
}
