/*
 * Switches which stream fills the frame. When swapped, stream 0 in the primary slot covers the
 * full 0..1 area on layer 0, and streamId in the secondary slot takes the given rectangle on layer
 * 1. Otherwise the two streams trade roles. The task then recalculates the layout and records
 * streamId and the swapped flag in the same owner fields that AddExternalVideoStreamTask writes.
 */
package com.mi.live.engine.streamer;

class SwapVideoStreamsTask implements Runnable {
    final ExtraPositionListener owner;
    final boolean swapped;
    final long streamId;
    final float x;
    final float y;
    final float width;
    final float height;

    SwapVideoStreamsTask(ExtraPositionListener owner, boolean swapped, long streamId, float x, float y, float width, float height) {
        this.owner = owner;
        this.swapped = swapped;
        this.streamId = streamId;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        if (owner.broadcaster != null) {
            if (swapped) {
                owner.setVideoSlot(owner.primaryStreamId, 0L, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0);
                owner.setVideoSlot(owner.secondaryStreamId, streamId, x, y, width, height, width, height, 1);
            } else {
                owner.setVideoSlot(owner.secondaryStreamId, streamId, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0);
                // With swapped false and a rectangle of x=0.7, y=0.1, width=0.25 and height=0.25,
                // streamId fills the frame and stream 0 sits in that small rectangle on layer 1.
                owner.setVideoSlot(owner.primaryStreamId, 0L, x, y, width, height, width, height, 1);
            }
            owner.updateVideoLayout();
            owner.externalVideoStreamId = streamId;
            owner.externalVideoEnabled = swapped;
        }
    }
}
