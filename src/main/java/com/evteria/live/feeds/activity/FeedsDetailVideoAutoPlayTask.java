/*
 * Runnable that clears tapPendingFlag on the video detail activity and flips the player's control
 * overlay, hiding visible controls and showing hidden ones.
 */
package com.evteria.live.feeds.activity;

class FeedsDetailVideoAutoPlayTask implements Runnable {
    final FeedsDetailForVideoActivity activity;

    FeedsDetailVideoAutoPlayTask(FeedsDetailForVideoActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        activity.tapPendingFlag = false;
        if (activity.videoPlayer.isControlsVisible()) {
            activity.videoPlayer.showControls(false);
        } else {
            activity.videoPlayer.showControls(true);
        }
    }
}
