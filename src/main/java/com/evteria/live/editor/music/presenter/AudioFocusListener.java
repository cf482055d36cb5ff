/*
 * Reacts to system audio focus changes on behalf of the presenter. A transient loss releases focus
 * and reports onFocusLost(true), even when there is no player. A permanent loss does the same only
 * when a player exists, and a gain restarts the player. Other focus codes are ignored, and the
 * presenter's callback must be set before focus is lost.
 */
package com.evteria.live.editor.music.presenter;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    final MusicPlayPresenter presenter;

    AudioFocusListener(MusicPlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            presenter.abandonAudioFocus();
            presenter.callback.onFocusLost(true);
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            if (presenter.player != null)
                presenter.player.start();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            if (presenter.player != null) {
                presenter.abandonAudioFocus();
                presenter.callback.onFocusLost(true);
            }
        }
    }
}
