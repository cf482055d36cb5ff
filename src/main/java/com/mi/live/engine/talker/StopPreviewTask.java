/*
 * Stops the broadcaster preview on the main thread only while previewing is true, then clears the
 * flag so a second call does nothing.
 */
package com.mi.live.engine.talker;

class StopPreviewTask implements Runnable {

    final GalileoRadioStreamer owner;

    StopPreviewTask(GalileoRadioStreamer streamer) {
        this.owner = streamer;
    }

    @Override
    public void run() {

        if (owner.previewing && owner.broadCaster != null) {

            owner.broadCaster.stopPreview();
            owner.previewing = false;
        }
    }
}
