/*
 * Relays the recording session's results to EventBus as RecordEvents, 0 on success and 1 on
 * failure. StartVideoRecordTask posts the same event type with code 2 and the file path when it
 * begins a recording.
 */
package com.mi.live.engine.recorder;

import com.common.log.Logger;
import com.xiaomi.broadcaster.callback.RecordingSessionCallback;

import org.greenrobot.eventbus.EventBus;

import com.mi.live.engine.base.EngineEvents;

class RecordingCallback implements RecordingSessionCallback {

    final GalileoRecorder recorder;

    RecordingCallback(GalileoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onRecordingOk(int state) {
        Logger.logVerboseTagged(GalileoRecorder.TAG, "recording ok");
        // code 0: recording started
        EngineEvents.RecordEvent event = new EngineEvents.RecordEvent(0);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onRecordingFailed() {
        Logger.logVerboseTagged(GalileoRecorder.TAG, "recording error");
        // code 1: recording failed
        EngineEvents.RecordEvent event = new EngineEvents.RecordEvent(1);
        EventBus.getDefault().post(event);
    }
}
