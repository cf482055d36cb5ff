/*
 * Mutes or unmutes the broadcaster's microphone, as the mute flag says, on the main thread. It
 * does nothing before InitTask has built the broadcaster or after DestroyTask.
 */
package com.mi.live.engine.recorder;

class MuteSpeakerTask implements Runnable {
    final GalileoRecorder recorder;
    final boolean mute;

    MuteSpeakerTask(GalileoRecorder recorder, boolean mute) {
        this.recorder = recorder;
        this.mute = mute;
    }

    @Override
    public void run() {

        if (recorder.broadCaster != null) {
            if (mute) {
                recorder.broadCaster.muteBroadcastMicrophone();
            } else {
                recorder.broadCaster.unMuteBroadcastMicrophone();
            }
        }
    }
}
