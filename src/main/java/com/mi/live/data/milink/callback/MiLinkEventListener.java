/*
 * Receives the MiLink client's account callbacks and re-posts them as SignalMessage events on the
 * default EventBus, so account handling happens in the subscribers and not inside the client's
 * callback; the update check is only logged.
 */
package com.mi.live.data.milink.callback;

import com.common.log.Logger;
import com.mi.live.data.message.SignalMessages;
import com.mi.milink.sdk.client.IEventListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns the MiLink client's account events into the SignalMessage events AccountManager2 handles:
 * type 1 kicked off (payload: kick type), type 2 reconnect, type 3 service token to be renewed.
 */
public class MiLinkEventListener implements IEventListener {
    private static final String TAG = "MiLinkEventListener";

    @Override
    public void onEventGetServiceToken() {
        Logger.logVerboseTagged(TAG, "onEventGetServiceToken");
        // Asking for a token and an expired token both post type 3 with no payload, so subscribers
        // cannot tell the two apart.
        EventBus.getDefault().post(new SignalMessages.SignalMessage(3, null, null));
    }

    @Override
    public void onEventServiceTokenExpired() {
        Logger.logVerboseTagged(TAG, "onEventServiceTokenExpired");
        EventBus.getDefault().post(new SignalMessages.SignalMessage(3, null, null));
    }

    @Override
    public void onEventKickedByServer(int type, long time, String device) {
        Logger.logVerboseTagged(TAG, "onEventKickedByServer type=" + type + " device=" + device);
        // The kick type and the reporting device travel as the message's two payload values; time
        // is logged nowhere and not forwarded.
        EventBus.getDefault().post(new SignalMessages.SignalMessage(1, type, device));
    }

    @Override
    public void onEventInvalidPacket() {
        Logger.logVerboseTagged(TAG, "onEventInvalidPacket");
        EventBus.getDefault().post(new SignalMessages.SignalMessage(2, null, null));
    }

    @Override
    public void onEventShouldCheckUpdate() {
        Logger.logVerboseTagged(TAG, "onEventShouldCheckUpdate");
    }
}
