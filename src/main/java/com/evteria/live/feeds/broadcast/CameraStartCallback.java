/*
 * Reacts to the camera starting by binding the owner view's local renderer to its streams view and
 * then announcing the start on the default EventBus.
 */
package com.evteria.live.feeds.broadcast;

import com.common.log.Logger;
import com.mi.live.engine.streamer.DeviceCallbackAdapter;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class CameraStartCallback extends DeviceCallbackAdapter {
    final VideoRecordView owner;

    CameraStartCallback(VideoRecordView owner) {
        this.owner = owner;
    }

    @Override
    public void onStartCamera() {
        Logger.logInfo("VideoFragment onStartCamera ");

        owner.bindLocalRender(owner.streamsView);
        EventBus.getDefault().post(new EventClass.CameraStartedEvent());
    }
}
