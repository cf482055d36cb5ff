/*
 * Polls the player's position and duration into the shared view fields and pushes them to the seek
 * bar, then reposts itself every 500 ms while progress is enabled.
 */
package com.evteria.live.video.smallvideo.player;

class ProgressUpdateTask implements Runnable {
    final BaseVideoPlayerView playerView;

    ProgressUpdateTask(BaseVideoPlayerView view) {
        playerView = view;
    }

    @Override
    public void run() {
        if (playerView.mediaPlayer != null) {
            if (!playerView.released) {
                if (playerView.isSeekBarVisible()) {
                    playerView.currentPosition = playerView.mediaPlayer.getPosition();
                    playerView.duration = playerView.mediaPlayer.getDuration();
                    // Clamps so the bar never runs past its end; for example, position 10500 with
                    // duration 10000 is shown as 10000.
                    if (playerView.currentPosition > playerView.duration) {
                        playerView.currentPosition = playerView.duration;
                    }
                    if (playerView.seekBar != null) {
                        playerView.seekBar.updateProgress(playerView.currentPosition, playerView.duration, true);
                    }
                }
            }

            // Removing before posting keeps a single pending tick. The repost happens even when
            // the view is released or the bar is hidden, as long as mediaPlayer is set.
            if (playerView.progressEnabled && playerView.progressHandler != null) {
                playerView.progressHandler.removeCallbacks(playerView.progressTask);
                playerView.progressHandler.postDelayed(playerView.progressTask, 500);
            }
        }
    }
}
