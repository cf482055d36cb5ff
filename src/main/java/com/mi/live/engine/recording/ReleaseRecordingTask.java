/*
 * Tears down the recording session. It gives the listener, if any, the handle while the session
 * still exists, then removes stream 10001 and destroys the session. Finally it clears
 * owner.sessionWrapper, so pushFrame and later release calls see no session.
 */
package com.mi.live.engine.recording;

class ReleaseRecordingTask implements Runnable {
    final RecorderImpl owner;
    final RecordingSessionListener listener;

    ReleaseRecordingTask(RecorderImpl owner, RecordingSessionListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onSessionReleased(owner.sessionWrapper.getRecordingSession());
        }
        owner.sessionWrapper.removeRecordingExternalVideoStream(10001L);
        owner.sessionWrapper.destructRecordingSession();
        owner.sessionWrapper = null;
    }
}
