/*
 * Starts an RTMP session on the main thread from a URL and an array of addresses. When no
 * broadcaster exists, it only logs.
 */
package com.mi.live.engine.talker;

import com.common.log.Logger;

class StartRtmpSessionTask implements Runnable {

    final GalileoRadioTalker owner;
    final String url;
    final String[] urls;

    StartRtmpSessionTask(GalileoRadioTalker talker, String url, String[] urls) {
        this.owner = talker;
        this.url = url;
        this.urls = urls;
    }

    @Override
    public void run() {

        if (owner.broadCaster != null) {
            owner.broadCaster.startRtmpSessionWithURL(url, urls);
            Logger.logVerboseTagged(GalileoRadioTalker.TAG, "startStreamEx url = " + url);
        } else {
            Logger.logVerboseTagged(GalileoRadioTalker.TAG, "engineBC is null");
        }
    }
}
