/*
 * Polls the player's position and duration into the presenter and pushes them to the seek bar. It
 * then reposts itself on the presenter's handler every 500 ms for as long as updatingProgress
 * stays set.
 */
package com.evteria.live.videodetail.player;

class ProgressUpdater implements Runnable {
    final DialogPresenter presenter;

    ProgressUpdater(DialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.player != null) {
            // Skipped while the user drags the thumb, so polled positions don't overwrite the
            // dragged position.
            if (!presenter.trackingTouch && presenter.shouldUpdateProgress()) {
                presenter.playedTime = presenter.player.getCurrentPosition();
                presenter.duration = presenter.player.getDuration();
                // Clamps so the bar never shows played time past the end.
                if (presenter.playedTime > presenter.duration) {
                    presenter.playedTime = presenter.duration;
                }
                if (presenter.seekBar != null) {
                    presenter.seekBar.updateProgress(presenter.playedTime, presenter.duration, true);
                }
            }
            // reschedule itself while progress updates are enabled
            if (presenter.updatingProgress) {
                // Removing first keeps at most one pending copy queued.
                presenter.handler.removeCallbacks(presenter.progressRunnable);
                presenter.handler.postDelayed(presenter.progressRunnable, 500);
            }
        }
    }
}
