/*
 * Stops the preview and clears the previewing flag, but only if a preview is running and the
 * broadcaster still exists.
 */
package com.mi.live.engine.streamer;

class StopPreviewRunnable implements Runnable {

    final ExtraPositionListener streamer;

    StopPreviewRunnable(ExtraPositionListener streamer) {
        this.streamer = streamer;
    }

    @Override
    public void run() {
        if (streamer.previewing && streamer.broadcaster != null) {
            streamer.broadcaster.stopPreview();
            streamer.previewing = false;
        }
    }
}
