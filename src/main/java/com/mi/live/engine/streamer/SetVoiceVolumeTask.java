/*
 * Stores the voice volume on the owner and sets the foreground volume to the owner-formatted value
 * as an integer percent; a formatted 0.8 gives 80. HeadsetPluggedTask reuses the stored
 * voiceVolume, so the last value set here survives a headset change.
 */
package com.mi.live.engine.streamer;

import com.common.log.Logger;

class SetVoiceVolumeTask implements Runnable {
    final ExtraPositionListener owner;
    final float voiceVolume;

    SetVoiceVolumeTask(ExtraPositionListener owner, float voiceVolume) {
        this.owner = owner;
        this.voiceVolume = voiceVolume;
    }

    @Override
    public void run() {
        if (owner.deviceManager == null) {
            return;
        }
        owner.voiceVolume = voiceVolume;
        int formatVolume = (int) (ExtraPositionListener.formatVoiceVolume(owner, owner.voiceVolume) * 100);
        Logger.logVerboseTagged("GalileoStreamer", "setVoiceVolume mVoiceVolume=" + owner.voiceVolume + ", formatted volume=" + formatVolume);
        owner.deviceManager.setForegroundVolume(formatVolume);
    }
}
