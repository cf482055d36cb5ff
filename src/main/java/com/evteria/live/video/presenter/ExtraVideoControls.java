package com.evteria.live.video.presenter;

import com.evteria.live.main.view.ExtraVideoControlCallback;

/**
 * Hands the extra video control's actions to the presenter: seek, volume, play/pause toggle, and
 * whether the full controls are showing.
 */
class ExtraVideoControls implements ExtraVideoControlCallback {
    final ExtraVideoPresenter presenter;

    ExtraVideoControls(ExtraVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void seekTo(long ms) {
        presenter.onSeekScrolled(ms);
    }

    /** The control reports the new playing state when its play button is toggled. */
    @Override
    public void setMuted(boolean playing) {
        presenter.onPlayClicked(playing);
    }

    @Override
    public void setVolume(int volume) {
        presenter.onVoiceScrolled(volume);
    }

    /** The share tip went away as playback began; playback itself follows the toggle. */
    @Override
    public void onPlay() {
    }

    /** The full controls are showing. */
    @Override
    public void onPause() {
        presenter.controlShown = true;
    }

    /** The full controls were hidden. */
    @Override
    public void onStop() {
        presenter.controlShown = false;
    }
}
