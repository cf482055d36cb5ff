/*
 * Stops the session's recording and clears the owner's recording flag; like StartRecordingTask it
 * needs an existing sessionWrapper.
 */
package com.mi.live.engine.recording;

class StopRecordingTask implements Runnable {
    final RecorderImpl owner;

    StopRecordingTask(RecorderImpl owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.sessionWrapper.stopRecording();
        owner.recording = false;
    }
}
