/*
 * Ticks a LiveLineCoverView's countdown. Each run writes the number into blackCover, decrements it
 * and reposts countdownTask after one second. At zero it hides the black cover instead.
 */
package com.evteria.live.line.view;

import com.common.thread.MainThreadHandler;

class LiveLineCountdownTask implements Runnable {
    final LiveLineCoverView view;

    LiveLineCountdownTask(LiveLineCoverView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.countdown > 0) {
            view.blackCover.setText(String.valueOf(view.countdown));
            view.countdown--;
            MainThreadHandler.getHandler().postDelayed(view.countdownTask, 1000L);
        } else {
            view.hideBlackCover();
        }
    }
}
