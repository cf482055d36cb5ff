/*
 * Returns the video layout to a single stream. Both owner slots are set to stream 0 at full frame
 * on layer 0, and stream 0 is re-added full frame. The stream recorded in externalVideoStreamId is
 * then removed; that field itself is not cleared here.
 */
package com.mi.live.engine.streamer;

class ResetVideoStreamsTask implements Runnable {
    final ExtraPositionListener owner;

    ResetVideoStreamsTask(ExtraPositionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.broadcaster != null) {
            owner.setVideoSlot(owner.primaryStreamId, 0L, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0);
            owner.broadcaster.addExternalVideoStream(0L, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0);
            owner.broadcaster.removeExternalVideoStream(owner.externalVideoStreamId);
            owner.setVideoSlot(owner.secondaryStreamId, 0L, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0);
        }
    }
}
