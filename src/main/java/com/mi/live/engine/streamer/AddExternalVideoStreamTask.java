/*
 * Adds an external video stream to the broadcaster, either covering the whole frame or placed in a
 * given rectangle. It records the stream's id and enabled flag on the owner for the later layout
 * tasks, and does nothing while the broadcaster is null.
 */
package com.mi.live.engine.streamer;

class AddExternalVideoStreamTask implements Runnable {
    final ExtraPositionListener owner;
    final boolean fullScreen;
    final long streamId;
    final String name;
    final float x;
    final float y;
    final float width;
    final float height;
    final boolean enabled;

    AddExternalVideoStreamTask(ExtraPositionListener owner, boolean fullScreen, long streamId, String name, float x, float y, float width, float height, boolean enabled) {
        this.owner = owner;
        this.fullScreen = fullScreen;
        this.streamId = streamId;
        this.name = name;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        if (owner.broadcaster != null) {
            if (fullScreen) {
                // Full-screen mode ignores x, y, width and height: the stream spans 0..1 on both
                // axes with layer argument 0.
                owner.broadcaster.addExternalVideoStream(streamId, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0, name);
            } else {
                // The windowed case passes width and height a second time, in the positions
                // AddVideoStreamTask fills with cropX and cropY, and uses layer 1.
                owner.broadcaster.addExternalVideoStream(streamId, x, y, width, height, width, height, 1, name);
            }
            owner.externalVideoStreamId = streamId;
            owner.externalVideoEnabled = enabled;
        }
    }
}
