/*
 * Switches between the device's cameras on the main thread, and only after InitTask has set the
 * device manager.
 */
package com.mi.live.engine.recorder;

class SwitchCameraTask implements Runnable {
    final GalileoRecorder recorder;


    SwitchCameraTask(GalileoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {

        if (recorder.deviceManager != null) {
            recorder.deviceManager.switchCamera();
        }
    }
}
