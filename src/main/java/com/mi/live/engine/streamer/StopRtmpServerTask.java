/*
 * Stops the broadcaster's RTMP server only while the owner's flag says it is running, then clears
 * the flag so that a repeated stop does nothing.
 */
package com.mi.live.engine.streamer;

class StopRtmpServerTask implements Runnable {

    final ExtraPositionListener owner;

    StopRtmpServerTask(ExtraPositionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.rtmpServerRunning && owner.broadcaster != null) {
            owner.broadcaster.stopRtmpServer();
            owner.rtmpServerRunning = false;
        }
    }
}
