/*
 * Reacts to audio focus changes for a talker. A permanent loss hands the focus back, and a regain
 * puts the talker's AudioManager in communication mode; every other change, such as a transient
 * loss, is ignored.
 */
package com.mi.live.engine.talker;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    final BaseTalker talker;
    AudioFocusListener(BaseTalker talker) {
        this.talker = talker;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            talker.audioManager.abandonAudioFocus(this);
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            talker.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
    }

}
