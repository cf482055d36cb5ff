/*
 * Runs one tick of a once-per-second countdown on the hint view. Each tick decrements the shared
 * counter and shows it on the jump button, then either reposts the view's countdownRunnable or, at
 * zero, jumps once and dismisses.
 */
package com.evteria.live.main.view;

class ChannelHintCountdownTask implements Runnable {

    final ChannelHintView hintView;

    ChannelHintCountdownTask(ChannelHintView hintView) {
        this.hintView = hintView;
    }

    @Override
    public void run() {
        --hintView.countdownSeconds;
        hintView.jumpButton.setText("去围观（" + hintView.countdownSeconds + "）");
        if (hintView.countdownSeconds > 0) {
            hintView.handler.postDelayed(hintView.countdownRunnable, 1000L);
        } else {
            hintView.handler.removeCallbacks(hintView.countdownRunnable);
            // countingDown lets the jump happen once; a later tick that also reaches zero only
            // dismisses.
            if (hintView.countingDown) {
                hintView.countingDown = false;
                hintView.jumpToScheme();
            }
            hintView.dismiss();
        }
    }

}
