/*
 * Unmutes the broadcaster's microphone on the main thread once a broadcaster exists.
 */
package com.mi.live.engine.talker;

class UnmuteMicTask implements Runnable {

    final GalileoRadioStreamer owner;

    UnmuteMicTask(GalileoRadioStreamer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.broadCaster != null) {
            owner.broadCaster.unMuteBroadcastMicrophone();
        }
    }
}
