/*
 * Turns recording-session outcomes into a RecordStoppedEvent on the default EventBus, with code 0
 * for success and 1 for failure, after logging a warning under VideoRecordView's TAG.
 */
package com.evteria.live.feeds.broadcast;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;
import com.xiaomi.broadcaster.callback.RecordingSessionCallback;

import org.greenrobot.eventbus.EventBus;

class RecordingCallback implements RecordingSessionCallback {
    final VideoRecordView owner;

    RecordingCallback(VideoRecordView owner) {
        this.owner = owner;
    }

    @Override
    public void onRecordingOk(int recordingOkType) {
        Logger.logWarnTagged(VideoRecordView.TAG, "recording ok");
        EventBus.getDefault().post(new EventClass.RecordStoppedEvent(0));
    }

    @Override
    public void onRecordingFailed() {
        Logger.logWarnTagged(VideoRecordView.TAG, "recording error");
        EventBus.getDefault().post(new EventClass.RecordStoppedEvent(1));
    }
}
