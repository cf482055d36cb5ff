/*
 * Stops the camera and clears cameraStarted, so a later StartCameraTask can start it again. It
 * does nothing before init or after destroy.
 */
package com.mi.live.engine.recorder;

import com.common.log.Logger;

class StopCameraTask implements Runnable {
    final GalileoRecorder recorder;

    StopCameraTask(GalileoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {

        if (recorder.deviceManager != null) {
            Logger.logVerboseTagged(GalileoRecorder.TAG, "stopCamera");
            recorder.deviceManager.stopCamera();
            recorder.cameraStarted = false;
        }
    }
}
