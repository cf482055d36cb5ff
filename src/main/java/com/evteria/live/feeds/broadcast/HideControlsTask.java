/*
 * Runnable posted with the player's hide delay; when it runs, the controls are hidden.
 */
package com.evteria.live.feeds.broadcast;

class HideControlsTask implements Runnable {
    final FeedVideoPlayer player;

    HideControlsTask(FeedVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.showControls(false);
    }
}
