/*
 * Turns seek-bar and control callbacks into presenter actions: play/pause toggles, fullscreen
 * changes, drag-to-seek and event-bus posts. Most callbacks first restart the control auto-hide
 * timer. A drag works in stages. onStartTrackingTouch sets trackingTouch and cancels the hide
 * task, and onProgressChanged maps the thumb position into playedTime. onStopTrackingTouch then
 * resumes playback if paused, seeks to playedTime, clears the flag and restarts the hide timer.
 */
package com.evteria.live.videodetail.player;

import android.widget.SeekBar;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.video.smallvideo.player.VideoPlayBaseSeekBar;

import org.greenrobot.eventbus.EventBus;

class SeekBarListener implements VideoPlayBaseSeekBar.SeekBarCallback {
    final DialogPresenter presenter;

    SeekBarListener(DialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSeekBarTap() {
        presenter.scheduleHideControls(presenter.hideControlsDelay);
        // Taps that follow a click too quickly, or come before the player is prepared, are
        // ignored, though the hide timer has already been reset.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick() || !presenter.prepared) {
            return;
        }
        if (presenter.playing) {
            presenter.pause();
        } else {
            presenter.play();
        }
    }

    @Override
    public void onPlayClick() {
        togglePlay();
    }

    @Override
    public void togglePlay() {
        presenter.scheduleHideControls(presenter.hideControlsDelay);
        // Unlike onSeekBarTap, there is no fast-double-click filter here, only the prepared check.
        if (!presenter.prepared) {
            return;
        }
        if (presenter.playing) {
            presenter.pause();
        } else {
            presenter.play();
        }
    }

    @Override
    public void onFullScreenClick(boolean isFullscreen) {
        onFullscreenToggle(isFullscreen);
    }

    @Override
    public void onFullscreenToggle(boolean isFullscreen) {
        presenter.scheduleHideControls(presenter.hideControlsDelay);
        presenter.setFullscreen(isFullscreen);
    }

    @Override
    public void onSeekBarStateChanged(boolean b) {
        presenter.scheduleHideControls(presenter.hideControlsDelay);
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        // Posts one of two event codes depending on b.
        EventBus.getDefault().post(new EventClass.MultiValueEvent(false, b ? 9 : 4));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Handles only user-initiated changes (b true) with a known positive duration;
        // programmatic progress changes are ignored.
        if (presenter.duration <= 0 || !b) {
            return;
        }
        // The 1.0 factor makes the division floating-point; e.g. duration 200000, max 1000 and i
        // 250 give playedTime 50000.
        presenter.playedTime = (long) (presenter.duration * i * 1.0 / presenter.seekBar.getMax());
        if (presenter.seekBar != null) {
            presenter.seekBar.updateProgress(presenter.playedTime, presenter.duration, false);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        presenter.trackingTouch = true;
        // Cancels the pending hide so the controls stay up during the drag; onStopTrackingTouch
        // reschedules it.
        if (presenter.hideControlsDelay > 0) {
            presenter.handler.removeCallbacks(presenter.hideControlsRunnable);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        presenter.showLoading();
        if (presenter.player != null) {
            // A negative position is clamped to zero before seeking.
            if (presenter.playedTime < 0) {
                presenter.playedTime = 0;
            }
            // Releasing the thumb while paused resumes playback and marks the presenter as
            // playing.
            if (!presenter.playing) {
                presenter.player.resume("VideoPlayerPresenterEx onStopTrackingTouch");
                presenter.setPlayingState(true);
            }
            // Seeks only if trackingTouch is still set from onStartTrackingTouch.
            if (presenter.trackingTouch) {
                presenter.player.seekTo(presenter.playedTime);
            }
            Logger.logDebugTagged("VideoPlayerPresenterEx", "onStopTrackingTouch " + presenter.playing);
            Logger.logDebugTagged("VideoPlayerPresenterEx", "onStopTrackingTouch mPlayedTime：" + presenter.playedTime);
            EventBus.getDefault().post(new EventClass.MultiValueEvent(false, 1));
        }
        // Reset even when there is no player, so ProgressUpdater resumes updating the bar.
        presenter.trackingTouch = false;
        presenter.scheduleHideControls(presenter.hideControlsDelay);
    }
}
