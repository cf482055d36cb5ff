/*
 * Runnable that asks the broadcaster of an ExtraPositionListener to add an external video stream
 * with fixed arguments, and is skipped quietly when no broadcaster exists.
 */
package com.mi.live.engine.streamer;

class AddExternalVideoTask implements Runnable {
    final ExtraPositionListener streamer;

    AddExternalVideoTask(ExtraPositionListener streamer) {
        this.streamer = streamer;
    }

    @Override
    public void run() {
        if (streamer.broadcaster != null) {
            streamer.broadcaster.addExternalVideoStream(0L, -100f, -100f, 1f, 1f, 1f, 1f, 0);
        }
    }
}
