/*
 * Stops the current recording session when the broadcaster exists. The outcome is not reported
 * from here.
 */
package com.mi.live.engine.recorder;

class StopVideoRecordTask implements Runnable {
    final GalileoRecorder recorder;


    StopVideoRecordTask(GalileoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {

        if (recorder.broadCaster == null) {
            // not initialized
        } else {
            recorder.recordingSession.stopRecording();
        }
    }
}
