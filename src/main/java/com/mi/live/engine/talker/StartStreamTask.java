/*
 * Starts an RTMP session on the main thread from server info entries. Each entry's ipPortList is
 * first emptied in place, so the caller's objects are changed.
 */
package com.mi.live.engine.talker;

import com.common.log.Logger;
import com.xiaomi.broadcaster.dataStruct.RtmpServerInfo;

class StartStreamTask implements Runnable {

    final GalileoRadioStreamer owner;
    final RtmpServerInfo[] infos;

    StartStreamTask(final GalileoRadioStreamer owner, final RtmpServerInfo[] infos) {
        this.owner = owner;
        this.infos = infos;
    }

    @Override
    public void run() {

        if (owner.broadCaster != null) {
            for(int i = 0; i < infos.length; i++) {
                infos[i].ipPortList = new String[]{};
            }
            owner.broadCaster.startRtmpSessionWithURLEx(infos);
            // An empty array would fail here, because the log reads the first entry.
            Logger.logVerboseTagged(GalileoRadioStreamer.TAG, "startStreamEx rtmpUrl = " + infos[0].rtmpUrl);
        } else {
            Logger.logVerboseTagged(GalileoRadioStreamer.TAG, "engineBC is null");
        }
    }
}
