/*
 * Passes the audio type integer to the device manager unchanged; the call is dropped if
 * StartSessionTask has not yet set deviceManager.
 */
package com.mi.live.engine.streamer;

class SetAudioTypeTask implements Runnable {
    final ExtraPositionListener owner;
    final int audioType;

    SetAudioTypeTask(ExtraPositionListener owner, int audioType) {
        this.owner = owner;
        this.audioType = audioType;
    }

    @Override
    public void run() {
        if (owner.deviceManager != null) {
            owner.deviceManager.setAudioType(audioType);
        }
    }
}
