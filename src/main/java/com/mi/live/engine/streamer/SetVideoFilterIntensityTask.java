/*
 * Runnable that sets the device manager's video filter intensity to the fixed value 1.0, and does
 * nothing when there is no device manager.
 */
package com.mi.live.engine.streamer;

class SetVideoFilterIntensityTask implements Runnable {
    final ExtraPositionListener streamer;

    SetVideoFilterIntensityTask(ExtraPositionListener streamer) {
        this.streamer = streamer;
    }

    @Override
    public void run() {
        if (streamer.deviceManager != null) {
            streamer.deviceManager.setVideoFilterIntensity(1.0f);
        }
    }
}
