/*
 * Relays engine callbacks for one streamer. A camera start notifies the streamer and then posts a
 * model-copy event on the default EventBus. Camera or microphone start failures become coded
 * events for subscribers.
 */
package com.mi.live.engine.streamer;

import com.common.log.Logger;
import com.mi.live.engine.base.EngineEvents.CodePayloadEvent;
import com.mi.live.engine.base.EngineEvents.ModelCopyEvent;
import com.xiaomi.conferencemanager.ConferenceManager;

import org.greenrobot.eventbus.EventBus;

class EngineEventListener extends EngineEvents {

    final ExtraPositionListener streamer;

    EngineEventListener(ExtraPositionListener streamer) {
        this.streamer = streamer;
    }

    @Override
    public void onStartCamera() {
        Logger.logVerboseTagged("GalileoStreamer", "onStartCamera");
        // The streamer handles the start before the copy event is posted.
        streamer.onCameraStarted();
        EventBus.getDefault().post(new ModelCopyEvent());
    }

    @Override
    public void onStopCamera() {
        Logger.logVerboseTagged("GalileoStreamer", "onStopCamera");
    }

    @Override
    public void onError(String errorInfo, ConferenceManager.EngineErrorTypeT type) {
        // A camera start failure posts code 2 and a microphone start failure posts code 3. Every
        // other error type is ignored and not logged here.
        switch (type) {
            case ENGINE_START_CAMERA_FAILED:
                Logger.logVerbose("GalileoStreamer ENGINE_START_CAMERA_FAILED");
                EventBus.getDefault().post(new CodePayloadEvent(2));
                break;
            case ENGINE_START_MIC_FAILED:
                Logger.logVerbose("GalileoStreamer ENGINE_START_MIC_FAILED");
                EventBus.getDefault().post(new CodePayloadEvent(3));
                break;
            default:
                break;
        }
    }
}
