/*
 * Resets stream 0 to the full 0..1 rectangle on layer 0 and then removes the external video stream
 * with the given id. Unlike RemoveAudioSourceTask, it leaves audioSourceId and any audio observer
 * untouched.
 */
package com.mi.live.engine.streamer;

class RemoveVideoStreamTask implements Runnable {
    final ExtraPositionListener owner;
    final long streamId;

    RemoveVideoStreamTask(ExtraPositionListener owner, long streamId) {
        this.owner = owner;
        this.streamId = streamId;
    }

    @Override
    public void run() {
        if (owner.broadcaster != null) {
            owner.broadcaster.addExternalVideoStream(0L, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0);
            owner.broadcaster.removeExternalVideoStream(streamId);
        }
    }
}
