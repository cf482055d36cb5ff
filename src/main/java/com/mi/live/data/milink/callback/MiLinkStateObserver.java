package com.mi.live.data.milink.callback;

import com.common.log.Logger;
import com.mi.live.data.message.SignalMessages;
import com.mi.live.data.milink.event.MiLinkEvent;
import com.mi.milink.sdk.client.MiLinkObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * Follows the MiLink client's connection and login state and posts it as MiLinkEvent; the
 * session's login (when the server starts taking its requests) is also posted as
 * SignalMessages.ActionTag, which its other subscribers (the notices' sync, the feed pages) take
 * as the connection being up. A connection alone is not: a signed-in account's session may come
 * up (a send opens it) before its login, and a sync sent then is refused.
 */
public class MiLinkStateObserver extends MiLinkObserver {
    private static final String TAG = "MiLinkStateObserver";

    /** Server states of the client: 0 not connected, 1 connecting, 2 connected. */
    public static final int STATE_NOT_CONNECTED = 0;
    public static final int STATE_CONNECTED = 2;
    /** Login state of the client once signed in. */
    public static final int STATE_LOGINED = 2;

    @Override
    public void onServerStateUpdate(int oldState, int newState) {
        Logger.logVerboseTagged(TAG, "onServerStateUpdate " + oldState + " -> " + newState);
        if (newState == STATE_CONNECTED && oldState != STATE_CONNECTED) {
            EventBus.getDefault().post(new MiLinkEvent.StatusConnected());
        } else if (newState == STATE_NOT_CONNECTED && oldState != STATE_NOT_CONNECTED) {
            EventBus.getDefault().post(new MiLinkEvent.StatusDisconnected());
        }
    }

    @Override
    public void onLoginStateUpdate(int state) {
        Logger.logVerboseTagged(TAG, "onLoginStateUpdate " + state);
        if (state == STATE_LOGINED) {
            EventBus.getDefault().post(new MiLinkEvent.StatusLogined());
            EventBus.getDefault().post(new SignalMessages.ActionTag());
        }
    }

    @Override
    public void onInternalError(int errCode, String errMsg) {
        Logger.logErrorTagged(TAG, "onInternalError " + errCode + " " + errMsg);
    }
}
