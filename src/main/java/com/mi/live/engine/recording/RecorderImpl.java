/*
 * Implements Recorder by wrapping the construct, start, stop and release operations in task
 * objects posted through MainThreadHandler, while pushFrame calls the wrapper directly. The tasks
 * share state with this class through the package-visible sessionWrapper and recording fields,
 * which they read and overwrite. startSession has to come first, because the start, stop and
 * release tasks use sessionWrapper without checking it.
 */
package com.mi.live.engine.recording;

import android.content.Context;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.xiaomi.broadcaster.RecordingSessionWrapper;
import com.xiaomi.broadcaster.callback.RecordingSessionCallback;

public class RecorderImpl implements Recorder {
    private static final String TAG = "a";

    /**
     * Set by ConstructSessionTask and cleared to null by ReleaseRecordingTask; null means there is
     * no session, and release and pushFrame then return early.
     */
    RecordingSessionWrapper sessionWrapper;
    /**
     * Written only by StartRecordingTask and StopRecordingTask, so isRecording reflects the last
     * of those tasks that has run, not the last call made on this object.
     */
    boolean recording;

    @Override
    public void startSession(Context context, int width, int height, float cropLeft, float cropTop, float cropRight, float cropBottom, int fps, int bitrate, RecordingSessionCallback callback, RecordingSessionListener listener) {
        ConstructSessionTask task = new ConstructSessionTask(this, callback, width, height, fps, bitrate, cropLeft, cropTop, cropRight, cropBottom, listener);
        MainThreadHandler.post(task);
    }

    @Override
    public void startRecording(String filePath) {
        Logger.logVerboseTagged(TAG, "start,filePath=" + filePath);
        MainThreadHandler.post(new StartRecordingTask(this, filePath));
    }

    @Override
    public void stopRecording() {
        Logger.logVerboseTagged(TAG, "stop");
        MainThreadHandler.post(new StopRecordingTask(this));
    }

    @Override
    public void release(RecordingSessionListener listener) {
        Logger.logVerboseTagged(TAG, "release");
        // The check runs at call time, before any posted task. A release made right after
        // startSession, before the construct task has run, returns without doing anything.
        if (sessionWrapper == null) {
            return;
        }

        MainThreadHandler.post(new ReleaseRecordingTask(this, listener));
    }

    @Override
    public void pushFrame(final int width, final int height, final byte[] yuvData, final int strideY, final int strideU, final int strideV, final long timestamp) {
        if (sessionWrapper == null) {
            return;
        }
        // Times every pushed frame with the wall clock and logs the duration at warning level.
        long time = System.currentTimeMillis();
        sessionWrapper.pushExtraYUVFrame(width, height, yuvData, strideY, strideU, strideV, 10001L, timestamp);
        Logger.logWarnTagged(TAG, "pushExtraYUVFrame time:" + (System.currentTimeMillis() - time));
    }

    @Override
    public boolean isRecording() {
        return recording;
    }
}
