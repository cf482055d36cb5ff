package com.mi.live.engine.streamer;

import com.xiaomi.conferencemanager.ConferenceManager;
import com.xiaomi.devicemanager.DeviceCallback;

/**
 * Listens to both engines a streamer runs on, the conference and the device: a camera or
 * microphone that fails to start on the device arrives as the matching conference error, so a
 * subclass handles both in one place.
 */
abstract class EngineEvents extends ConferenceCallbackAdapter implements DeviceCallback {
    @Override
    public void OnCameraStartFailed() {
        onError("", ConferenceManager.EngineErrorTypeT.ENGINE_START_CAMERA_FAILED);
    }

    @Override
    public void OnMicStartFailed() {
        onError("", ConferenceManager.EngineErrorTypeT.ENGINE_START_MIC_FAILED);
    }

    @Override
    public void OnAudioMixedMusicFinished() {
    }

    @Override
    public void onFirstFrame() {
    }

    @Override
    public void OnMixDataReady(short[] data, int sampleRate, int channels, int samples) {
    }

    @Override
    public void onSenseTimeLicense(int result) {
    }
}
