/*
 * Runnable that requests a new layout of the button, then reapplies its current isLandscape value
 * through setLandscape.
 */
package com.evteria.live.video.view.bottom;

class ButtonRefreshTask implements Runnable {
    final WatchBottomButton button;

    ButtonRefreshTask(WatchBottomButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        button.requestLayout();
        button.setLandscape(button.isLandscape);
    }
}
