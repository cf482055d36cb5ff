/*
 * Copies each animated value into the progress circle; the animator must produce Integer values,
 * or the cast throws ClassCastException.
 */
package com.evteria.live.video.view.bottom;

import android.animation.ValueAnimator;

class ProgressAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener{
    final WatchFastSendView watchView;

    ProgressAnimatorUpdateListener(WatchFastSendView view) {
        this.watchView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int progress = (Integer) animator.getAnimatedValue();
        watchView.progressCircle.setProgress(progress);
    }
}
