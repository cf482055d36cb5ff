/*
 * Turns each animation frame into a fractional sign-in position and redraws the progress view.
 */
package com.evteria.live.goldcoin.view;

import android.animation.ValueAnimator;

import com.common.log.Logger;

class SelectRectAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final SignInProgressView progressView;

    SelectRectAnimatorListener(SignInProgressView view) {
        progressView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float selectRectPercent = (Float) animation.getAnimatedValue();
        Logger.logWarnTagged("SignInProgressView", "onAnimationUpdate" + " mSelectRectPercent=" + selectRectPercent);
        // advance from the current whole position, never past the next one
        int end = (int) progressView.progress + 1;
        progressView.progress = end - 1 + selectRectPercent;
        if (progressView.progress > (float) end) {
            progressView.progress = end;
        }
        progressView.invalidate();
    }
}
