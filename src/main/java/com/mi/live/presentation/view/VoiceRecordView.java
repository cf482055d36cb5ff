package com.mi.live.presentation.view;

/**
 * The voice message button of a chat, driven by VoiceRecordController while a voice message is
 * recorded.
 */
public interface VoiceRecordView {
    void onRecordStarted();

    void onRecordFinished();

    /**
     * duration in seconds, rounded
     */
    void onRecordComplete(int duration, String filePath);

    /**
     * true while the finger is still on the button, so a release sends the recording
     */
    boolean getStatusNormal();

    boolean getCancelByUser();

    void setRecordCanceled(boolean canceled);

    void setRecording(boolean recording);

    /**
     * The recorder, once it is ready, so the view can read its level and duration.
     */
    void setRecorder(Object recorder);
}
