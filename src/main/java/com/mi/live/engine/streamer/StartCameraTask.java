/*
 * Runnable that records a camera request on the listener and starts the camera through its device
 * manager.
 */
package com.mi.live.engine.streamer;

class StartCameraTask implements Runnable {
    final ExtraPositionListener streamer;

    StartCameraTask(ExtraPositionListener streamer) {
        this.streamer = streamer;
    }

    @Override
    public void run() {
        if (streamer.deviceManager != null) {
            // The flag is set only when a device manager exists, and before startCamera is called.
            streamer.cameraRequested = true;
            streamer.deviceManager.startCamera();
        }
    }
}
