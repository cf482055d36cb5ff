/*
 * Records and applies a new IP audio source volume on the main thread, but only when a source id
 * and a broadcaster exist.
 */
package com.mi.live.engine.talker;

import com.common.log.Logger;

class SetIpAudioVolumeTask implements Runnable {

    final GalileoRadioStreamer owner;
    final float volume;

    SetIpAudioVolumeTask(GalileoRadioStreamer streamer, float volume) {
        this.owner = streamer;
        this.volume = volume;
    }

    @Override
    public void run() {

        if (owner.ipAudioSourceId != 0 && owner.broadCaster != null) {

            // Otherwise the new value is dropped, and a later reset re-applies the old one. A
            // value of 1.5 is stored as is and applied as 0.9 for both flag values.
            owner.ipAudioVolume = volume;
            float realVolume = owner.scaleVolume(owner.ipAudioVolume);
            Logger.logVerboseTagged(GalileoRadioStreamer.TAG, "setIPAudioSource volume=" + owner.ipAudioVolume + ", formatted volume=" + realVolume);
            owner.broadCaster.setIPAudioSourceVolume(owner.ipAudioSourceId, realVolume, true);
            owner.broadCaster.setIPAudioSourceVolume(owner.ipAudioSourceId, realVolume, false);
        }
    }
}
