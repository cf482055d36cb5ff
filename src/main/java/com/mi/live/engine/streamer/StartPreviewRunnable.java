/*
 * Starts the preview once. The previewing flag makes repeated runs do nothing, and nothing happens
 * after the broadcaster is cleared.
 */
package com.mi.live.engine.streamer;

class StartPreviewRunnable implements Runnable {

    final ExtraPositionListener streamer;

    StartPreviewRunnable(ExtraPositionListener streamer) {
        this.streamer = streamer;
    }

    @Override
    public void run() {
        if (!streamer.previewing && streamer.broadcaster != null) {
            streamer.broadcaster.startPreview();
            streamer.previewing = true;
        }
    }
}
