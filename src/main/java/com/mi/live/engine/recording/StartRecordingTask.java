/*
 * Starts writing the session to filePath and then marks the owner as recording.
 * ConstructSessionTask must have run first, because sessionWrapper is used without a null check.
 */
package com.mi.live.engine.recording;

class StartRecordingTask implements Runnable {
    final RecorderImpl owner;
    final String filePath;

    StartRecordingTask(RecorderImpl owner, String filePath) {
        this.owner = owner;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        owner.sessionWrapper.startRecording(filePath);
        owner.recording = true;
    }
}
