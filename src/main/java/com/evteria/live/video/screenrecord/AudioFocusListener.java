/*
 * Audio focus callback that only logs transient loss, gain and permanent loss under the
 * ScreenRecordManager tag; it changes no recording state.
 */
package com.evteria.live.video.screenrecord;

import android.media.AudioManager;

import com.common.log.Logger;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    final ScreenRecordManager recordManager;

    AudioFocusListener(ScreenRecordManager recordManager) {
        this.recordManager = recordManager;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Any other focus code, such as a duck-able transient loss, falls through all branches and
        // is not logged.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            Logger.logVerboseTagged("ScreenRecordManager", "focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT");
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            Logger.logVerboseTagged("ScreenRecordManager", "focusChange == AudioManager.AUDIOFOCUS_GAIN");
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            Logger.logVerboseTagged("ScreenRecordManager", "focusChange == AudioManager.AUDIOFOCUS_LOSS");
        }
    }
}
