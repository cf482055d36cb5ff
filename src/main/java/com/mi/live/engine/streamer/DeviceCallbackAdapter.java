/*
 * Implements DeviceCallback with empty bodies, so subclasses override only the camera, mic,
 * mixed-music, first-frame, mix-data or license events they need; @Override keeps the mixed-case
 * names exact.
 */
package com.mi.live.engine.streamer;

import com.xiaomi.devicemanager.DeviceCallback;

public class DeviceCallbackAdapter implements DeviceCallback {
    @Override
    public void OnCameraStartFailed() {
    }

    @Override
    public void OnMicStartFailed() {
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

    @Override
    public void onStartCamera() {
    }

    @Override
    public void onStopCamera() {
    }
}
