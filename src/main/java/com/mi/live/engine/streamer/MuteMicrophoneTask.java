/*
 * Mutes the broadcast microphone when the broadcaster exists; UnmuteMicrophoneTask reverses it.
 */
package com.mi.live.engine.streamer;

class MuteMicrophoneTask implements Runnable {
    final ExtraPositionListener owner;

    MuteMicrophoneTask(ExtraPositionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.broadcaster != null) {
            owner.broadcaster.muteBroadcastMicrophone();
        }
    }
}
