/*
 * Starts the conference manager's speaking monitor on the main thread, doing nothing if the
 * conference manager is not yet set.
 */
package com.mi.live.engine.talker;

import com.common.log.Logger;

class StartSpeakingMonitorTask implements Runnable {

    final GalileoRadioTalker owner;

    StartSpeakingMonitorTask(GalileoRadioTalker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Logger.logWarnTagged(GalileoRadioTalker.TAG, "run()");
        if(owner.conferenceManager != null) {
            owner.conferenceManager.startSpeakingMonitor();
        }
    }
}
