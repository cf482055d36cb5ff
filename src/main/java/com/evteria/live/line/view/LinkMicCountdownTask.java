/*
 * Ticks the cover's countdown. Each run writes the number into blackCover, decrements it and
 * reposts the view's countdownTask one second later. At zero it calls hideCover instead, which
 * ends the chain.
 */
package com.evteria.live.line.view;

import com.common.thread.MainThreadHandler;

class LinkMicCountdownTask implements Runnable {
    final LinkMicSmallWindowCoverView view;

    LinkMicCountdownTask(LinkMicSmallWindowCoverView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.countdown > 0) {
            view.blackCover.setText(String.valueOf(view.countdown));
            view.countdown--;
            MainThreadHandler.getHandler().postDelayed(view.countdownTask, 1000L);
        } else {
            view.hideCover();
        }
    }
}
