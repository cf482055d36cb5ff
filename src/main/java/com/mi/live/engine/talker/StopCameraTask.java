/*
 * Stops the camera and clears leaving, but only while a conference manager exists.
 */
package com.mi.live.engine.talker;

class StopCameraTask implements Runnable {
    final GalileoTalker talker;
    StopCameraTask(GalileoTalker talker) {
        this.talker = talker;
    }
    @Override
    public void run() {
        if (talker.conferenceManager != null) {
            talker.deviceManager.stopCamera();
            talker.leaving = false;
        }
    }
}
