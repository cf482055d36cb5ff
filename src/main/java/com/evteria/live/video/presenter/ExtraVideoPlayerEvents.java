package com.evteria.live.video.presenter;

import android.os.Message;

import com.evteria.live.video.widget.PlayerEventListener;

/**
 * Hands the extra video player's events to the presenter: prepared, failed (with the error code),
 * first frame shown (the extra video is on), stopped or completed, and the player's info messages.
 */
class ExtraVideoPlayerEvents implements PlayerEventListener {
    final ExtraVideoPresenter presenter;

    ExtraVideoPlayerEvents(ExtraVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPrepared() {
        presenter.onPrepared();
    }

    /** The player failed with this code. */
    @Override
    public void onPlayerState(int state) {
        presenter.onError(state);
    }

    /** Buffering progress is not shown for the extra video. */
    @Override
    public void onPlayerProgress(int progress) {
    }

    /** The first frame was rendered. */
    @Override
    public void onError() {
        presenter.onExtraVideoStarted();
    }

    /** Playback is started and paused by the presenter itself. */
    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Playback ended (stopped or completed): the control and the tick stop. The player is not
     * stopped again here, since stopping it reports this event.
     */
    @Override
    public void onStop() {
        presenter.onReleased();
    }

    @Override
    public void onPlayerMessage(Message msg) {
        presenter.handleMessage(msg);
    }
}
