/*
 * Starts RTMP streaming on the streamer's broadcaster with the given server list and URL. If the
 * broadcaster is gone, it only logs that.
 */
package com.mi.live.engine.streamer;

import com.common.log.Logger;
import com.xiaomi.broadcaster.dataStruct.RtmpServerInfo;

class StartStreamRunnable implements Runnable {

    final ExtraPositionListener streamer;

    final RtmpServerInfo[] infos;
    final String rtmpUrl;

    StartStreamRunnable(ExtraPositionListener streamer,
                        RtmpServerInfo[] infos,
                        String rtmpUrl) {
        this.streamer = streamer;

        this.infos = infos;
        this.rtmpUrl = rtmpUrl;
    }

    @Override
    public void run() {
        if (streamer.broadcaster != null) {
            streamer.broadcaster.startRtmpSessionWithURLEx(infos, rtmpUrl);
            // Only the first entry's URL is logged, so infos needs at least one element for this
            // line to run after the session starts.
            Logger.logVerboseTagged("GalileoStreamer", "startStreamExWithType rtmpUrl = " + infos[0].rtmpUrl);
        } else {
            Logger.logVerboseTagged("GalileoStreamer", "engineBC is null");
        }
    }
}
