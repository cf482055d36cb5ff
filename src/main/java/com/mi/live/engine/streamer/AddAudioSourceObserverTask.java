/*
 * Registers an external audio source observer on the broadcaster, records streamId as the owner's
 * current audio source and refreshes the audio volumes. Nothing happens while the broadcaster is
 * null. SetAudioSourceVolumeTask acts only once audioSourceId is non-zero, so it depends on this
 * task.
 */
package com.mi.live.engine.streamer;

class AddAudioSourceObserverTask implements Runnable {
    final ExtraPositionListener owner;
    final long streamId;
    final long observerId;

    AddAudioSourceObserverTask(ExtraPositionListener owner, long streamId, long observerId) {
        this.owner = owner;
        this.streamId = streamId;
        this.observerId = observerId;
    }

    @Override
    public void run() {
        if (owner.broadcaster != null) {
            owner.broadcaster.addExternalAudioSourceObserver(streamId, observerId);
            owner.audioSourceId = streamId;
            owner.updateAudioVolumes();
        }
    }
}
