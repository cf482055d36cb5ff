/*
 * Starts the camera on the main thread if the device manager exists and the camera is not already
 * started. A false return from startCamera is reported like the device callbacks report it.
 */
package com.mi.live.engine.recorder;

import org.greenrobot.eventbus.EventBus;

import com.common.log.Logger;
import com.mi.live.engine.base.EngineEvents;

class StartCameraTask implements Runnable {
    final GalileoRecorder recorder;

    StartCameraTask(GalileoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {

        if (recorder.deviceManager != null && !recorder.cameraStarted) {
            Logger.logVerboseTagged(GalileoRecorder.TAG, "startCamera");
            recorder.cameraStarted = recorder.deviceManager.startCamera();
            if (!recorder.cameraStarted) {
                // This posts code 2, the same as OnCameraStartFailed. cameraStarted stays false,
                // so a later call retries.
                EngineEvents.IntPayloadEvent event1 = new EngineEvents.IntPayloadEvent(2);
                EventBus.getDefault().post(event1);
            }
        }
    }
}
