package com.evteria.live.feeds.adapter;

/**
 * Clears the owner's loaded flag and flips the video player's enabled state each time it runs.
 */
class ScrollResetRunnable implements Runnable {
    final FeedsJournalAdapter owner;

    ScrollResetRunnable(FeedsJournalAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void run() {
        owner.loaded = false;
        // This toggles rather than sets, so two runs restore the player's original enabled state.
        if (owner.videoPlayer.isEnabled()) {
            owner.videoPlayer.setEnabled(false);
        } else {
            owner.videoPlayer.setEnabled(true);
        }
    }
}
