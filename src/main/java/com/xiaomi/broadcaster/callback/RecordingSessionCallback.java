/*
 * Receives the recording outcome: a streamer id on success, nothing on failure.
 */
package com.xiaomi.broadcaster.callback;

public interface RecordingSessionCallback {
    void onRecordingOk(int streamerId);
    void onRecordingFailed();
}
