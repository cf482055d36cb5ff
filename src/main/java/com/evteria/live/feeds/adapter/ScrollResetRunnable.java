/*
 * When run, clears the adapter's loaded flag and toggles the video player's controls: it hides
 * them if visible and shows them otherwise.
 */
package com.evteria.live.feeds.adapter;

class ScrollResetRunnable implements Runnable {
    final FeedsJournalAdapter owner;

    ScrollResetRunnable(FeedsJournalAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void run() {
        owner.loaded = false;
        if (owner.videoPlayer.isControlsVisible()) {
            owner.videoPlayer.showControls(false);
        } else {
            owner.videoPlayer.showControls(true);
        }
    }
}
