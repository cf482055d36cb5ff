/*
 * Ends the RTMP session for one URL, using the overload that takes it. It is skipped once the
 * broadcaster has been cleared.
 */
package com.mi.live.engine.streamer;

class StopStreamUrlRunnable implements Runnable {

    final ExtraPositionListener streamer;

    final String url;

    StopStreamUrlRunnable(ExtraPositionListener streamer, String url) {
        this.streamer = streamer;
        this.url = url;
    }

    @Override
    public void run() {
        if (streamer.broadcaster != null) {
            streamer.broadcaster.endRtmpSession(this.url);
        }
    }
}
