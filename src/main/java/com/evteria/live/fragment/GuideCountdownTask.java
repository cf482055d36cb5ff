/*
 * Counts down once per second on the fragment's static handler, showing the seconds left and
 * closing the guide at zero. The count sits in a one-element array, so the task and whoever
 * created it read and change the same value.
 */
package com.evteria.live.fragment;

import android.widget.TextView;

import com.evteria.live.main.R;

class GuideCountdownTask implements Runnable {
    final GameFollowGuideFragment fragment;
    final TextView timerView;
    final int[] remainingSeconds;

    GuideCountdownTask(GameFollowGuideFragment fragment, TextView timerView, int[] remainingSeconds) {
        this.fragment = fragment;
        this.timerView = timerView;
        this.remainingSeconds = remainingSeconds;
    }

    @Override
    public void run() {
        this.timerView.setText(this.fragment.getString(R.string.timer_to_close, new Object[]{Integer.valueOf(this.remainingSeconds[0])}));
        // Starting at 3, the text shows 3, 2, 1 and 0, and the guide closes about three seconds
        // after the first run.
        if (this.remainingSeconds[0] == 0) {
            this.fragment.onBackPressed();
            return;
        }
        this.remainingSeconds[0]--;
        if (GameFollowGuideFragment.handler != null) {
            GameFollowGuideFragment.handler.postDelayed(this, 1000);
        }
    }
}
