/*
 * When run, starts the guide animation on the guide view it was given.
 */
package com.evteria.live.feeds.ui;

class PopupDismissRunnable implements Runnable {
    final CreateFeedsGuideView popup;

    PopupDismissRunnable(CreateFeedsGuideView popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        popup.startGuideAnimation();
    }
}
