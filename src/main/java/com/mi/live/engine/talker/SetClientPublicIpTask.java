/*
 * Passes the given IP string to the broadcaster on the main thread. It calls broadCaster without a
 * null check, so it needs InitTalkerTask2 to have created the broadcaster first.
 */
package com.mi.live.engine.talker;

import com.common.log.Logger;

class SetClientPublicIpTask implements Runnable {

    final GalileoRadioStreamer owner;
    final String mobileIp;

    SetClientPublicIpTask(GalileoRadioStreamer streamer, String mobileIp) {
        this.owner = streamer;
        this.mobileIp = mobileIp;
    }

    @Override
    public void run() {
        Logger.logVerboseTagged(GalileoRadioStreamer.TAG, "setClientPublicIp=" + mobileIp);
        owner.broadCaster.setClientPublicIp(mobileIp);
    }
}
