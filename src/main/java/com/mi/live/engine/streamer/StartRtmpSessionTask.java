/*
 * Runnable that starts RTMP publishing on the broadcaster with the full server list and logs the
 * first entry's URL, or logs that the broadcaster is null.
 */
package com.mi.live.engine.streamer;

import com.common.log.Logger;
import com.xiaomi.broadcaster.dataStruct.RtmpServerInfo;

class StartRtmpSessionTask implements Runnable {
    final ExtraPositionListener streamer;
    final RtmpServerInfo[] serverInfos;

    StartRtmpSessionTask(ExtraPositionListener streamer, RtmpServerInfo[] serverInfos) {
        this.streamer = streamer;
        this.serverInfos = serverInfos;
    }

    @Override
    public void run() {
        if (streamer.broadcaster != null) {
            // serverInfos must be non-null and hold at least one entry; an empty array throws
            // ArrayIndexOutOfBoundsException before the session is started.
            String url = serverInfos[0].rtmpUrl;
            streamer.broadcaster.startRtmpSessionWithURLEx(serverInfos);
            Logger.logVerboseTagged("GalileoStreamer", "startStreamEx rtmpUrl = " + url);
        } else {
            Logger.logVerboseTagged("GalileoStreamer", "engineBC is null");
        }
    }
}
