/*
 * Turns the broadcast microphone back on after MuteMicrophoneTask; with no broadcaster yet, the
 * call is dropped and not replayed later.
 */
package com.mi.live.engine.streamer;

class UnmuteMicrophoneTask implements Runnable {
    final ExtraPositionListener owner;

    UnmuteMicrophoneTask(ExtraPositionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.broadcaster != null) {
            owner.broadcaster.unMuteBroadcastMicrophone();
        }
    }
}
