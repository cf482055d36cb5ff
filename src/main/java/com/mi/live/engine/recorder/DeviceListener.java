/*
 * Turns device-manager callbacks for one recorder into EventBus IntPayloadEvents, using the same
 * codes as ConferenceListener. Camera started binds the local render and then posts 9. A
 * microphone failure posts 3, a camera failure posts 2, and the first frame posts 10. InitTask
 * registers this listener with the shared device manager.
 */
package com.mi.live.engine.recorder;

import com.common.log.Logger;
import com.mi.live.engine.streamer.DeviceCallbackAdapter;

import org.greenrobot.eventbus.EventBus;

import com.mi.live.engine.base.EngineEvents;

class DeviceListener extends DeviceCallbackAdapter {

    final GalileoRecorder recorder;

    DeviceListener(GalileoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onStartCamera() {

        Logger.logError(GalileoRecorder.TAG + " mDeviceCallBack callback onStartCamera");
        // Binding first means subscribers that get code 9 can count on the preview view being
        // attached, provided a view was set and the broadcaster exists.
        recorder.bindLocalRender();
        EngineEvents.IntPayloadEvent event = new EngineEvents.IntPayloadEvent(9);
        EventBus.getDefault().post(event);
    }

    @Override
    public void OnMicStartFailed() {
        Logger.logError(GalileoRecorder.TAG + " mDeviceCallBack callback OnMicStartFailed");
        EngineEvents.IntPayloadEvent event = new EngineEvents.IntPayloadEvent(3);
        EventBus.getDefault().post(event);
    }

    @Override
    public void OnCameraStartFailed() {
        Logger.logError(GalileoRecorder.TAG + " mDeviceCallBack callback OnCameraStartFailed");
        EngineEvents.IntPayloadEvent event = new EngineEvents.IntPayloadEvent(2);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onFirstFrame() {
        Logger.logVerbose(GalileoRecorder.TAG + " mDeviceCallBack callback onFirstFrame");
        // code 10: first frame received
        EngineEvents.IntPayloadEvent event = new EngineEvents.IntPayloadEvent(10);
        // This is posted sticky, so a subscriber that registers after the first frame arrived
        // still receives code 10 on registration.
        EventBus.getDefault().postSticky(event);
    }

}
