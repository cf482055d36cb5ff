/*
 * Builds a recording session when run. It creates a fresh RecordingSessionWrapper on the owning
 * RecorderImpl and constructs the session with the requested size, frame rate and bitrate. It then
 * attaches one external video stream with the given crop rectangle and hands the native session
 * handle to the listener. RecorderImpl.startSession creates and posts this task, and later tasks
 * and pushFrame reach the wrapper through owner.sessionWrapper.
 */
package com.mi.live.engine.recording;

import com.common.utils.ServiceLocator;
import com.xiaomi.broadcaster.RecordingSessionWrapper;
import com.xiaomi.broadcaster.callback.RecordingSessionCallback;

class ConstructSessionTask implements Runnable {
    final RecorderImpl owner;
    final RecordingSessionCallback callback;
    final int width;
    final int height;
    final int fps;
    final int bitrate;
    final float cropLeft;
    final float cropTop;
    final float cropRight;
    final float cropBottom;
    final RecordingSessionListener listener;

    ConstructSessionTask(RecorderImpl owner, RecordingSessionCallback callback, int width, int height, int fps, int bitrate, float cropLeft, float cropTop, float cropRight, float cropBottom, RecordingSessionListener listener) {
        this.owner = owner;
        this.callback = callback;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.bitrate = bitrate;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropRight = cropRight;
        this.cropBottom = cropBottom;
        this.listener = listener;
    }

    @Override
    public void run() {
        owner.sessionWrapper = new RecordingSessionWrapper();
        owner.sessionWrapper.constructRecordingSession(ServiceLocator.getApplication(), callback, width, height, fps, bitrate);
        // The stream id 10001 must match the id RecorderImpl.pushFrame pushes frames to and the id
        // ReleaseRecordingTask removes, so all three must be changed together.
        owner.sessionWrapper.addRecordingExternalVideoStream(10001L, true, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, cropLeft, cropTop, cropRight, cropBottom, 10);
        // The listener gets the handle only after the external stream is attached, so anything it
        // starts can already push frames to that stream.
        listener.onSessionCreated(owner.sessionWrapper.getRecordingSession());
    }
}
