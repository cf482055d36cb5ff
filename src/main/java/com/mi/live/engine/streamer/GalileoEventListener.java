/*
 * Translates broadcaster callbacks into application events. Connection, session error, publish and
 * close notifications become CodePayloadEvent posts on the default EventBus. Music-mix progress
 * and finish go to the owner's engineListener, and picture-taking results are only logged.
 * engineListener is read again on each callback, so a listener set or cleared later takes effect
 * without rebuilding this object.
 */
package com.mi.live.engine.streamer;

import com.common.log.Logger;
import com.mi.live.engine.base.EngineEvents.CodePayloadEvent;
import com.xiaomi.broadcaster.enums.VCSessionErrType;
import com.xiaomi.broadcaster.enums.VCSessionState;

import org.greenrobot.eventbus.EventBus;

class GalileoEventListener extends BroadcastCallbackAdapter {
    final ExtraPositionListener streamer;

    GalileoEventListener(ExtraPositionListener engine) {
        this.streamer = engine;
    }

    @Override
    public void onConnectionStatusChanged(VCSessionState state, String msg) {
        Logger.logVerboseTagged("GalileoStreamer", "connection status changed to " + state.toString());
        // Only the started state produces an event (code 1); every other state is logged and then
        // dropped.
        switch (state) {
            case VCSessionStateStarted:
                EventBus.getDefault().post(new CodePayloadEvent(1));
                return;
            default:
                return;
        }
    }

    @Override
    public void onAudioMixedMusicFinished() {
        // Copies the field into a local so the null check and the call use the same reference even
        // if engineListener changes in between.
        StreamEngineListener listener = streamer.engineListener;
        if (listener != null) {
            listener.onError();
        }
    }

    @Override
    public void onAudioMixedMusicProgress(int progress) {
        StreamEngineListener listener = streamer.engineListener;
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    @Override
    public void onTakingPicOk() {
        Logger.logWarnTagged("GalileoStreamer", "onTakingPic OK");
    }

    @Override
    public void onTakingPicFailed() {
        Logger.logWarnTagged("GalileoStreamer", "onTakingPic error");
    }

    @Override
    public void onVCSessionErr(VCSessionErrType type, String msg) {
        Logger.logVerboseTagged("GalileoStreamer", "VCSessionErrType=" + type);
        // A bad RTMP name is reported with code 5 and any other session error with code 4; both
        // events carry the error type.
        switch (type) {
            case kVCSessionErrRTMPBadName:
                EventBus.getDefault().post(new CodePayloadEvent(5, type));
                return;
            default:
                EventBus.getDefault().post(new CodePayloadEvent(4, type));
                return;
        }
    }

    @Override
    public void onStreamPublished(String msg) {
        Logger.logVerboseTagged("GalileoStreamer", "EVENT_TYPE_ON_STREAM_PUBLISHED");
        // Code 6 carries the broadcaster's message, while the close event below (code 7) carries
        // none.
        EventBus.getDefault().post(new CodePayloadEvent(6, msg));
    }

    @Override
    public void onStreamClosed(String msg) {
        Logger.logVerboseTagged("GalileoStreamer", "EVENT_TYPE_ON_STREAM_CLOSED");
        EventBus.getDefault().post(new CodePayloadEvent(7));
    }

    /**
     * Overridden with an empty body, like the adapter, so average bitrate reports are ignored.
     */
    @Override
    public void onAvgBiteRate(int frame) {
    }
}
