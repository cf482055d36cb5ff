/*
 * Declares the recording operations a caller drives in order: open a session with crop rectangle,
 * encoding settings and callbacks; start and stop writing to a file; push YUV frames while the
 * session exists; and release it.
 */
package com.mi.live.engine.recording;

import android.content.Context;

import com.xiaomi.broadcaster.callback.RecordingSessionCallback;

public interface Recorder {
    void startSession(
            Context context,
            int width, int height,
            float cropLeft,
            float cropTop,
            float cropRight,
            float cropBottom,
            int fps,
            int bitrate,
            RecordingSessionCallback callback,
            RecordingSessionListener listener
    );

    void startRecording(String filePath);

    void stopRecording();

    void release(RecordingSessionListener listener);

    void pushFrame(int width, int height, byte[] yuvData, int strideY, int strideU, int strideV, long timestamp);

    boolean isRecording();
}
