package com.mi.live.engine.streamer;

class StartPreviewRunnable implements Runnable {

    final ExtraPositionListener streamer;

    StartPreviewRunnable(ExtraPositionListener streamer) {
        this.streamer = streamer;
    }

    @Override
    public void run() {
        // The previewing flag makes repeated starts a no-op.
        if (!streamer.previewing && streamer.engine != null) {
            streamer.engine.startPreview();
            streamer.previewing = true;
        }
    }
}
