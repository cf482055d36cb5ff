/*
 * Switches the camera through the device manager, but only while a conference manager exists.
 */
package com.mi.live.engine.talker;

class SwitchCameraTask implements Runnable {
    final GalileoTalker talker;
    SwitchCameraTask(GalileoTalker talker) {
        this.talker = talker;
    }
    @Override
    public void run() {
        if (talker.conferenceManager != null) {
            talker.deviceManager.switchCamera();
        }
    }
}
