/*
 * Reacts to system audio-focus changes for the recorder presenter. A permanent or transient loss
 * makes the presenter give focus back, while a gain or a duckable loss changes nothing.
 */
package com.evteria.live.editor.recorder.engine;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    final RecordEnginePresenter presenter;

    AudioFocusListener(RecordEnginePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:

                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // The manager is only set once the presenter has requested or abandoned focus, so
                // it can still be null here.
                if (presenter.audioManager != null) {
                    presenter.audioManager.abandonAudioFocus(presenter.focusListener);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (presenter.audioManager != null) {
                    presenter.audioManager.abandonAudioFocus(presenter.focusListener);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                break;
            default:
                break;
        }
    }
}
