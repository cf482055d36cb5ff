/*
 * Places streamId in the owner's secondary slot and stream 0 in the primary slot, then
 * recalculates the layout and records streamId as the external stream. The swapped flag decides
 * which of the two gets 0.0 and which gets 0.5 as the first coordinate, while x, y and size are
 * shared by both.
 */
package com.mi.live.engine.streamer;

class SwapPipLayoutTask implements Runnable {
    final ExtraPositionListener owner;
    final boolean swapped;
    final long streamId;
    final float x;
    final float y;
    final float size;

    SwapPipLayoutTask(ExtraPositionListener owner, boolean swapped, long streamId, float x, float y, float size) {
        this.owner = owner;
        this.swapped = swapped;
        this.streamId = streamId;
        this.x = x;
        this.y = y;
        this.size = size;
    }

    @Override
    public void run() {
        if (owner.broadcaster != null) {
            // When swapped, streamId uses layer 1 at 0.0 and stream 0 uses layer 0 at 0.5;
            // otherwise those two first coordinates trade places while the layers stay the same.
            if (swapped) {
                owner.setVideoSlot(owner.secondaryStreamId, streamId, 0.0F, x, y, size, 0.5F, size, 1);
                owner.setVideoSlot(owner.primaryStreamId, 0L, 0.5F, x, y, size, 0.5F, size, 0);
            } else {
                owner.setVideoSlot(owner.secondaryStreamId, streamId, 0.5F, x, y, size, 0.5F, size, 1);
                owner.setVideoSlot(owner.primaryStreamId, 0L, 0.0F, x, y, size, 0.5F, size, 0);
            }
            owner.updateVideoLayout();
            owner.externalVideoStreamId = streamId;
        }
    }
}
