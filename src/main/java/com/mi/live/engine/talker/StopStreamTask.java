/*
 * Ends the broadcaster's RTMP session on the main thread once a broadcaster exists.
 */
package com.mi.live.engine.talker;

class StopStreamTask implements Runnable {

    final GalileoRadioStreamer owner;

    StopStreamTask(GalileoRadioStreamer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        if (owner.broadCaster != null) {
            owner.broadCaster.endRtmpSession();
        }
    }
}
