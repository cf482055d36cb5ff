/*
 * Animator listener that sets the watch view's progress circle to 360 when the animation ends or
 * is cancelled, so the circle finishes full either way.
 */
package com.evteria.live.video.view.bottom;

import android.animation.Animator;

class ProgressAnimatorListener implements Animator.AnimatorListener {
    final WatchFastSendView watchView;

    ProgressAnimatorListener(WatchFastSendView view) {
        this.watchView = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        watchView.progressCircle.setProgress(360);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        watchView.progressCircle.setProgress(360);
    }
}
