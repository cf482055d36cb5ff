/*
 * Detaches an external audio source. It clears audioSourceId first, so SetAudioSourceVolumeTask
 * stops applying volumes. It then resets stream 0 to the full-frame rectangle on layer 0 and
 * removes both the audio observer and the video stream registered under streamId.
 */
package com.mi.live.engine.streamer;

class RemoveAudioSourceTask implements Runnable {
    final ExtraPositionListener owner;
    final long streamId;

    RemoveAudioSourceTask(ExtraPositionListener owner, long streamId) {
        this.owner = owner;
        this.streamId = streamId;
    }

    @Override
    public void run() {
        if (owner.broadcaster != null) {
            owner.audioSourceId = 0L;
            owner.broadcaster.addExternalVideoStream(0L, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0);
            owner.broadcaster.removeExternalAudioSourceObserver(streamId);
            owner.broadcaster.removeExternalVideoStream(streamId);
        }
    }
}
