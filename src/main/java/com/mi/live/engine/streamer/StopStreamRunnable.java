/*
 * Ends the broadcaster's RTMP session with no URL given. It does nothing once the broadcaster has
 * been cleared.
 */
package com.mi.live.engine.streamer;

class StopStreamRunnable implements Runnable {

    final ExtraPositionListener streamer;

    StopStreamRunnable(ExtraPositionListener streamer) {
        this.streamer = streamer;
    }

    @Override
    public void run() {
        if (streamer.broadcaster != null) {
            streamer.broadcaster.endRtmpSession();
        }
    }
}
