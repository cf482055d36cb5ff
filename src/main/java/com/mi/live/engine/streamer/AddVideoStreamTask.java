/*
 * Forwards a caller-chosen rectangle, crop pair and layer straight to the broadcaster's
 * addExternalVideoStream, without the name argument AddExternalVideoStreamTask passes. No owner
 * field such as externalVideoStreamId is updated, so the layout tasks do not learn this stream's
 * id. If the broadcaster is null, the request is dropped rather than kept for later.
 */
package com.mi.live.engine.streamer;

class AddVideoStreamTask implements Runnable {
    final ExtraPositionListener owner;
    final long streamId;
    final float x;
    final float y;
    final float width;
    final float height;
    final float cropX;
    final float cropY;
    final int layer;

    AddVideoStreamTask(ExtraPositionListener owner, long streamId, float x, float y, float width, float height, float cropX, float cropY, int layer) {
        this.owner = owner;
        this.streamId = streamId;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.cropX = cropX;
        this.cropY = cropY;
        this.layer = layer;
    }

    @Override
    public void run() {
        if (owner.broadcaster != null) {
            owner.broadcaster.addExternalVideoStream(streamId, x, y, width, height, cropX, cropY, layer);
        }
    }
}
