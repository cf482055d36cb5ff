/*
 * When the waiting period ends, starts dismissal unless the view is playing again.
 */
package com.evteria.live.gift;

import com.common.log.Logger;

class GiftWaitingRunnable implements Runnable {
    final GiftContinuousView view;

    GiftWaitingRunnable(GiftContinuousView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Logger.logWarnTagged(view.TAG, "waitingRunnable");
        if (view.isPlaying()) {
            return;
        }
        view.startDismissing();
    }
}
