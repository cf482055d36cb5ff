/*
 * Mutes the broadcaster's microphone on the main thread once a broadcaster exists.
 */
package com.mi.live.engine.talker;

class MuteMicTask2 implements Runnable {

    final GalileoRadioStreamer owner;

    MuteMicTask2(final GalileoRadioStreamer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        if (owner.broadCaster != null) {
            owner.broadCaster.muteBroadcastMicrophone();
        }
    }
}
