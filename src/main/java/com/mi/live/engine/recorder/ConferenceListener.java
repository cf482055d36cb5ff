/*
 * Turns conference-engine callbacks for one recorder into EventBus IntPayloadEvents. When the
 * camera starts, it binds the local preview render and then posts 9. A camera-start or
 * microphone-start error is logged and posted as 2 or 3. Any other error type is only logged.
 * DeviceListener posts the same codes for the matching device callbacks, so subscribers handle
 * both sources alike.
 */
package com.mi.live.engine.recorder;

import com.common.log.Logger;
import com.mi.live.engine.streamer.ConferenceCallbackAdapter;
import com.xiaomi.conferencemanager.ConferenceManager;

import org.greenrobot.eventbus.EventBus;

import com.mi.live.engine.base.EngineEvents;

class ConferenceListener extends ConferenceCallbackAdapter {

    final GalileoRecorder recorder;

    ConferenceListener(GalileoRecorder recorder) {
        this.recorder = recorder;
    }
    @Override
    public void onStartCamera() {
        // The binding happens before the event is posted. It does nothing if no local view has
        // been set or the broadcaster is not built yet.
        recorder.bindLocalRender();
        // code 9: camera started
        EngineEvents.IntPayloadEvent event = new EngineEvents.IntPayloadEvent(9);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onError(String err, ConferenceManager.EngineErrorTypeT engineErrorTypeT)
    {
        Logger.logError(GalileoRecorder.TAG + " mConferenceCallback onError " + err);

        // Error types other than these two fall to the default branch and post no event.
        switch (engineErrorTypeT) {
            case ENGINE_START_CAMERA_FAILED:
                // code 2: camera start failed
                EngineEvents.IntPayloadEvent event = new EngineEvents.IntPayloadEvent(2);
                EventBus.getDefault().post(event);
                break;
            case ENGINE_START_MIC_FAILED:
                // code 3: microphone start failed
                EngineEvents.IntPayloadEvent event1 = new EngineEvents.IntPayloadEvent(3);
                EventBus.getDefault().post(event1);
                break;
            default:
                break;
        }

    }


}
