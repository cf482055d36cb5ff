/*
 * Stores the requested volume for the current external audio source and applies the
 * owner-formatted value twice, once with the flag true and once with false, so both settings get
 * the same level.
 */
package com.mi.live.engine.streamer;

import com.common.log.Logger;

class SetAudioSourceVolumeTask implements Runnable {
    final ExtraPositionListener owner;
    final float volume;

    SetAudioSourceVolumeTask(ExtraPositionListener owner, float volume) {
        this.owner = owner;
        this.volume = volume;
    }

    @Override
    public void run() {
        // audioSourceId is 0 until AddAudioSourceObserverTask runs and again after
        // RemoveAudioSourceTask, so calls in those windows are dropped without storing the volume.
        if (owner.audioSourceId == 0L || owner.broadcaster == null) {
            return;
        }
        owner.audioSourceVolume = volume;
        float formatVolume = ExtraPositionListener.formatVolume(owner, owner.audioSourceVolume);
        Logger.logVerboseTagged("GalileoStreamer", "setIPAudioSource volume=" + owner.audioSourceVolume + ", formatted volume=" + formatVolume);
        owner.broadcaster.setIPAudioSourceVolume(owner.audioSourceId, formatVolume, true);
        owner.broadcaster.setIPAudioSourceVolume(owner.audioSourceId, formatVolume, false);
    }
}
