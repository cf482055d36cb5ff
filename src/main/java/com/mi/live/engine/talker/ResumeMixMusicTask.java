/*
 * Resumes the device's mixed music on the main thread, if deviceManager is set.
 */
package com.mi.live.engine.talker;

class ResumeMixMusicTask implements Runnable {

    final GalileoRadioStreamer owner;

    ResumeMixMusicTask(GalileoRadioStreamer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if(owner.deviceManager != null) {
            owner.deviceManager.resumeMixMusic();
        }
    }
}
