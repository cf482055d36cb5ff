/*
 * Stores the music volume on the owner and applies its formatted integer percent to both the
 * loopback and the normal background volume.
 */
package com.mi.live.engine.streamer;

import com.common.log.Logger;

class SetMusicVolumeTask implements Runnable {
    final ExtraPositionListener owner;
    final float musicVolume;

    SetMusicVolumeTask(ExtraPositionListener owner, float musicVolume) {
        this.owner = owner;
        this.musicVolume = musicVolume;
    }

    @Override
    public void run() {
        // The value is stored only after this check, so a volume set before deviceManager exists
        // is lost, and HeadsetPluggedTask later reapplies the earlier stored value.
        if (owner.deviceManager == null) {
            return;
        }
        owner.musicVolume = musicVolume;
        int formatVolume = (int) (ExtraPositionListener.formatVolume(owner, owner.musicVolume) * 100);
        Logger.logVerboseTagged("GalileoStreamer", "setMusicVolume mMusicVolume=" + owner.musicVolume + ", formatted volume=" + formatVolume);
        owner.deviceManager.setLoopbackBackgroundVolume(formatVolume);
        owner.deviceManager.setBackgroundVolume(formatVolume);
    }
}
