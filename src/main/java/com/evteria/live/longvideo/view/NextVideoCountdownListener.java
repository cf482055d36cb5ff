/*
 * Shows the whole seconds left before the next video and, when the countdown ends, hides the view
 * and tells its listener to move on.
 */
package com.evteria.live.longvideo.view;

import android.view.View;

import com.evteria.live.main.R;

class NextVideoCountdownListener implements CountdownCircleAnimView.CountingDownListener {
    final NextVideoView view;

    NextVideoCountdownListener(NextVideoView view) {
        this.view = view;
    }

    @Override
    public void onCountdownTick(long tick) {
        // Rounds milliseconds up to whole seconds: 1500 gives 2, 1000 gives 1, 1 gives 1.
        int cnt = (int)((tick - 1) / 1000 + 1);
        view.timerTv.setText(view.getContext().getString(R.string.video_count_down_tip, "" + cnt));
    }

    @Override
    public void onCountdownFinished() {
        view.setVisibility(View.GONE);
        if (view.countdownListener != null) {
            view.countdownListener.onNext();
        }
    }
}
