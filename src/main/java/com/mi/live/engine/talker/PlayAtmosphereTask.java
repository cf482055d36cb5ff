/*
 * Plays the given file path as an effect through the device manager on the main thread. It does
 * nothing before the device manager exists.
 */
package com.mi.live.engine.talker;

class PlayAtmosphereTask implements Runnable {

    final GalileoRadioStreamer owner;
    final String path;

    PlayAtmosphereTask(GalileoRadioStreamer owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        if (owner.deviceManager != null) {
            owner.deviceManager.playEffective(path);
        }
    }
}
