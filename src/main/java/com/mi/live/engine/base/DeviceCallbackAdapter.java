/*
 * Passes device callbacks from the streaming engine to the supplied DeviceCallback one for one.
 * The license callback is the exception: it is logged and never forwarded, and a nonzero code is
 * turned into a LicenseErrorEvent on the default EventBus.
 */
package com.mi.live.engine.base;

import com.common.log.Logger;
import com.xiaomi.devicemanager.DeviceCallback;

import org.greenrobot.eventbus.EventBus;

class DeviceCallbackAdapter extends com.mi.live.engine.streamer.DeviceCallbackAdapter {

    DeviceCallbackAdapter(GalileoDeviceManager deviceManager, DeviceCallback callback) {
        this.manager = deviceManager;
        this.callback = callback;
    }

    final GalileoDeviceManager manager;
    final DeviceCallback callback;

    @Override
    public void onStartCamera() {
        callback.onStartCamera();
    }

    @Override
    public void onStopCamera() {
        callback.onStopCamera();
    }

    @Override
    public void onFirstFrame() {
        callback.onFirstFrame();
    }

    @Override
    public void onSenseTimeLicense(int code) {
        Logger.logVerboseTagged(GalileoDeviceManager.TAG, "onSenseTimeLicense code:" + code);
        // Zero counts as success and only logs. Any other value, such as 1 or -1, posts the event
        // for subscribers to handle.
        if (code != 0) {
            EventBus.getDefault().post(new EngineEvents.LicenseErrorEvent());
        }
    }

    @Override
    public void OnMicStartFailed() {
        callback.OnMicStartFailed();
    }

    @Override
    public void OnCameraStartFailed() {
        callback.OnCameraStartFailed();
    }

    @Override
    public void OnMixDataReady(short[] samples, int length, int sampleRate, int channels) {
        // The samples array is passed by reference, so the callback sees the same buffer the
        // engine filled.
        callback.OnMixDataReady(samples, length, sampleRate, channels);
    }

    @Override
    public void OnAudioMixedMusicFinished() {
        callback.OnAudioMixedMusicFinished();
    }

}
