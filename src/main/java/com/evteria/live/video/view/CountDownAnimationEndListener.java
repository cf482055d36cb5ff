/*
 * Drives the count-down one step per animation pass. After each pass ends it waits 200 ms on the
 * calling thread and lowers the shared count on the parent's CountDownView. It then either shows
 * the next number and restarts the animation, or at zero hides the whole view and notifies the
 * counting-end listener.
 */
package com.evteria.live.video.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.common.log.MyLog;

class CountDownAnimationEndListener extends AnimatorListenerAdapter {
    final CountDownAnimation parent;

    CountDownAnimationEndListener(CountDownAnimation parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        CountDownView countDownView = parent.countDownView;

        // The decrement comes before the check, so a count of 3 shows 2, then 1, and the third end
        // hides the view.
        countDownView.count--;
        if (parent.countDownView.count > 0) {
            MyLog.w(CountDownView.TAG, "--------CountDownView GONE");
            parent.countDownView.numberTextView.setVisibility(View.GONE);
            parent.countDownView.numberTextView.setText(String.valueOf(parent.countDownView.count));
            parent.countDownView.startCountAnimation();
        } else {
            parent.countDownView.setVisibility(View.GONE);
            if (parent.countDownView.countingEndListener != null) {
                parent.countDownView.countingEndListener.onCountingEnd();
            }
            MyLog.w(CountDownView.TAG, "CountDownView GONE");
        }
    }
}
