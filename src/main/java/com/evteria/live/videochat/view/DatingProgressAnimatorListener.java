package com.evteria.live.videochat.view;

import android.animation.ValueAnimator;

/**
 * Drives the ring from the animator: the animated value is the elapsed time in milliseconds. Once
 * per second it stores the spoken seconds and reports the seconds left; when the total is used
 * up it reports 0, ends the call and stops the animator.
 */
class DatingProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final DatingChatProgressView view;

    DatingProgressAnimatorListener(DatingChatProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int elapsed = (Integer) animation.getAnimatedValue();
        view.setProgress(elapsed);
        long spoken = elapsed / 1000;
        if (spoken == view.speakTime) {
            return;
        }
        view.speakTime = spoken;
        long left = view.totalTime - spoken;
        if (left > 0) {
            if (view.listener != null) {
                view.listener.onTimeUpdate(left);
            }
        } else {
            animation.cancel();
            if (view.listener != null) {
                view.listener.onTimeUpdate(0);
                view.listener.onCallEnd();
            }
        }
    }
}
