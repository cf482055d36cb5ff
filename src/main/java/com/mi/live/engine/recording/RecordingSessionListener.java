/*
 * Receives the native session handle from ConstructSessionTask once the session exists, and from
 * ReleaseRecordingTask just before it is destroyed.
 */
package com.mi.live.engine.recording;

public interface RecordingSessionListener {
    long getAudioTimestamp();
    void onSessionCreated(long session);
    void onSessionReleased(long session);
}
