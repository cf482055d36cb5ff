/*
 * Pauses the device's mixed music on the main thread, if deviceManager is set.
 */
package com.mi.live.engine.talker;

class PauseMixMusicTask implements Runnable {

    final GalileoRadioStreamer owner;

    PauseMixMusicTask(GalileoRadioStreamer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if(owner.deviceManager != null) {
            owner.deviceManager.pauseMixMusic();
        }
    }
}
