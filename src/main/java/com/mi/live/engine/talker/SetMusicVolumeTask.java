/*
 * Sets the background and loopback background volumes on the main thread from a float truncated to
 * int, so 55.9 becomes 55.
 */
package com.mi.live.engine.talker;

class SetMusicVolumeTask implements Runnable {

    final GalileoRadioStreamer owner;
    final float volume;

    SetMusicVolumeTask(GalileoRadioStreamer owner, float volume) {
        this.owner = owner;
        this.volume = volume;
    }

    @Override
    public void run() {
        if (owner.deviceManager != null) {
            owner.deviceManager.setBackgroundVolume((int) volume);
            owner.deviceManager.setLoopbackBackgroundVolume((int)volume);
        }
    }
}
