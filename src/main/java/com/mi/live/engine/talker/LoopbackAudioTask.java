/*
 * Turns device audio loopback on or off on the main thread, doing nothing if deviceManager is
 * null.
 */
package com.mi.live.engine.talker;

class LoopbackAudioTask implements Runnable {

    final GalileoRadioStreamer owner;
    final boolean enable;

    LoopbackAudioTask(GalileoRadioStreamer owner, boolean enable) {
        this.owner = owner;
        this.enable = enable;
    }

    @Override
    public void run() {
        if (owner.deviceManager != null) {
            owner.deviceManager.loopbackAudio(enable);
        }
    }
}
