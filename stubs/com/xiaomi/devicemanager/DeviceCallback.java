package com.xiaomi.devicemanager;

/**
 * Stand-in for the device manager SDK's callback (camera, microphone and beauty effects): the
 * events the device stand-in reports back to the app.
 */
public interface DeviceCallback {
    void OnCameraStartFailed();

    void OnMicStartFailed();

    void OnAudioMixedMusicFinished();

    void onFirstFrame();

    void OnMixDataReady(short[] data, int sampleRate, int channels, int samples);

    void onSenseTimeLicense(int result);

    void onStartCamera();

    void onStopCamera();
}
