/*
 * Begins recording to a file on the main thread, once InitTask has run. It posts a RecordEvent
 * with the path, locks the orientation, configures the broadcaster output and the external video
 * streams, and then starts the recording session. The session's success or failure arrives later
 * through RecordingCallback as code 0 or 1.
 */
package com.mi.live.engine.recorder;

import com.common.log.Logger;

import org.greenrobot.eventbus.EventBus;

import com.mi.live.engine.base.EngineEvents;

class StartVideoRecordTask implements Runnable {
    final GalileoRecorder recorder;
    final String videoFilePath;

    StartVideoRecordTask(GalileoRecorder recorder, String videoFilePath) {
        this.recorder = recorder;
        this.videoFilePath = videoFilePath;
    }

    @Override
    public void run() {

        if (recorder.broadCaster == null || recorder.deviceManager == null) {
            // not initialized
        } else {
            // code 2: recording is starting, with the output file path
            EngineEvents.RecordEvent event = new EngineEvents.RecordEvent(2, videoFilePath);
            // This event is posted before recording actually starts, so code 2 does not mean the
            // recording succeeded.
            EventBus.getDefault().post(event);

            // Orientation is fixed and rotation is turned off before the output resolution is set.
            recorder.deviceManager.SetOrientation(0, 0);
            recorder.deviceManager.enableRotation(false);

            recorder.broadCaster.setUpOutputFrameResolution(recorder.outputWidth, recorder.outputHeight);
            recorder.broadCaster.addExternalVideoStream(0, 0, 0, 1.0f, 1.0f, 1.0f, 1.0f, 0);
            // Mirroring follows whichever camera is in use at the moment recording starts.
            recorder.broadCaster.setMirrorMode(recorder.deviceManager.isUsingFrontCamera());
            Logger.logWarnTagged(GalileoRecorder.TAG, "VideoRecordView getVideoFilePath()=" + videoFilePath);
            recorder.recordingSession.addRecordingExternalVideoStream(0, true, 0, 0, 1.0f, 1.0f, 1.0f, 1.0f, -1, -1, -1, -1, 0);

            // The path is passed through as given, and null or empty paths are not checked here.
            recorder.recordingSession.startRecording(videoFilePath);
        }
    }
}
