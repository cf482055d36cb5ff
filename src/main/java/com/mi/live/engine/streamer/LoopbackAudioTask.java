/*
 * Runnable that turns audio loopback on or off on the ExtraPositionListener's device manager, and
 * does nothing if that manager is null when it runs.
 */
package com.mi.live.engine.streamer;

class LoopbackAudioTask implements Runnable {
    final ExtraPositionListener streamer;
    final boolean enabled;

    LoopbackAudioTask(ExtraPositionListener streamer, boolean enabled) {
        this.streamer = streamer;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        if (streamer.deviceManager != null) {
            streamer.deviceManager.loopbackAudio(enabled);
        }
    }
}
