/*
 * Runnable that sets the broadcaster's output frame resolution to the width and height fixed at
 * construction, and is skipped if the broadcaster is null at run time.
 */
package com.mi.live.engine.streamer;

class SetOutputResolutionTask implements Runnable {
    final ExtraPositionListener streamer;
    final int width, height;

    SetOutputResolutionTask(ExtraPositionListener streamer, int width, int height) {
        this.streamer = streamer;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        if (streamer.broadcaster != null) {
            streamer.broadcaster.setUpOutputFrameResolution(width, height);
        }
    }
}
