/*
 * Switches camera through the device manager. The call is gated on the broadcaster, which teardown
 * clears in the same block as the device manager.
 */
package com.mi.live.engine.streamer;

class SwitchCameraRunnable implements Runnable {

    final ExtraPositionListener streamer;

    SwitchCameraRunnable(ExtraPositionListener streamer) {
        this.streamer = streamer;
    }

    @Override
    public void run() {
        if (streamer.broadcaster != null) {
            streamer.deviceManager.switchCamera();
        }
    }
}
