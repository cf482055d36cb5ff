/*
 * Runnable that logs the given public IP and hands it to the broadcaster's setClientPublicIp.
 */
package com.mi.live.engine.streamer;

import com.common.log.Logger;

class SetClientPublicIpTask implements Runnable {
    final ExtraPositionListener streamer;
    final String publicIp;

    SetClientPublicIpTask(ExtraPositionListener streamer, String publicIp) {
        this.streamer = streamer;
        this.publicIp = publicIp;
    }

    @Override
    public void run() {
        Logger.logVerboseTagged("GalileoStreamer", "setClientPublicIp=" + publicIp);
        // No null check here: the broadcaster must exist when this runs, or a NullPointerException
        // is thrown.
        streamer.broadcaster.setClientPublicIp(publicIp);
    }
}
