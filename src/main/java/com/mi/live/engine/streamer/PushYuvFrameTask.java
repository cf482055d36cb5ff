/*
 * Holds one YUV frame with its size, strides and timestamp, and when run hands it to the
 * broadcaster's pushExtraYUVFrame. Frames that arrive before the broadcaster exists are discarded.
 */
package com.mi.live.engine.streamer;

class PushYuvFrameTask implements Runnable {
    final ExtraPositionListener owner;
    final int width;
    final int height;
    final byte[] data;
    final int yStride;
    final int uvStride;
    final long timestamp;

    PushYuvFrameTask(ExtraPositionListener owner, int width, int height, byte[] data, int yStride, int uvStride, long timestamp) {
        this.owner = owner;
        this.width = width;
        this.height = height;
        // The array is kept by reference, not copied, so the caller must not overwrite the buffer
        // until this task has run.
        this.data = data;
        this.yStride = yStride;
        this.uvStride = uvStride;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        if (owner.broadcaster != null) {
            owner.broadcaster.pushExtraYUVFrame(
                    width,
                    height,
                    data,
                    width,
                    yStride,
                    uvStride,
                    timestamp
            );
        }
    }
}
