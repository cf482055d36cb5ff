package com.evteria.live.video.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.common.log.Logger;

/**
 * Drives the countdown of a {@link CountDownView}: each finished number lowers the count and
 * shows the next one; at 0 the view is hidden and the callback is told.
 */
class CountDownAnimatorListener extends AnimatorListenerAdapter {
    final CountDownView view;

    CountDownAnimatorListener(CountDownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.count--;
        if (view.count > 0) {
            view.numberTextView.setText(String.valueOf(view.count));
            view.startCountDown();
        } else {
            view.setVisibility(View.GONE);
            Logger.logWarnTagged(CountDownView.TAG, "CountDownView GONE");
            if (view.countingEndListener != null) {
                view.countingEndListener.onCountingEnd();
            }
        }
    }
}
