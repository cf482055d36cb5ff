/*
 * Runnable that starts the audio device on the ExtraPositionListener's device manager, or does
 * nothing if that manager is null.
 */
package com.mi.live.engine.streamer;

class StartAudioDeviceTask implements Runnable {
    final ExtraPositionListener streamer;

    StartAudioDeviceTask(ExtraPositionListener streamer) {
        this.streamer = streamer;
    }

    @Override
    public void run() {
        if (streamer.deviceManager != null) {
            streamer.deviceManager.startAudioDevice();
        }
    }
}
