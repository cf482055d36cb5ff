/*
 * Starts the camera through the device manager. On failure it sets leaving to false and posts a
 * CodePayloadEvent; on success it sets leaving to true.
 */
package com.mi.live.engine.talker;

import com.common.log.Logger;
import com.mi.live.engine.base.EngineEvents;

import org.greenrobot.eventbus.EventBus;

class StartCameraTask implements Runnable {
    final GalileoTalker talker;
    StartCameraTask(GalileoTalker talker) {
        this.talker = talker;
    }
    @Override
    public void run() {
        // The conferenceManager check also covers deviceManager, because InitTalkerTask assigns a
        // conference manager only when a device manager exists.
        if (talker.conferenceManager != null) {
            if (!talker.deviceManager.startCamera()) {
                Logger.logVerboseTagged("GalileoTalker", "mConferenceManager startCamera failed");
                talker.leaving = false;
                EventBus.getDefault().post(new EngineEvents.CodePayloadEvent(2));
            } else {
                Logger.logVerboseTagged("GalileoTalker", "mConferenceManager startCamera succeeded");
                talker.leaving = true;
            }
        }
    }
}
