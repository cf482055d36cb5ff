/*
 * Unmutes the radio talker's microphone only when a conference manager exists and micMuted is set,
 * then clears micMuted so a repeated call does nothing.
 */
package com.mi.live.engine.talker;

class UnMuteMicrophoneTask implements Runnable {
    final GalileoRadioTalker talker;
    UnMuteMicrophoneTask(GalileoRadioTalker talker) {
        this.talker = talker;
    }
    @Override
    public void run() {
        if (talker.conferenceManager != null && talker.micMuted) {
            talker.conferenceManager.unMuteMicrophone();
            talker.micMuted = false;
        }
    }
}
