/*
 * Handler that unpacks messages sent by HandlerObserver. Only a PlayStatusMessage payload is
 * logged with its status and passed to the listener, on this handler's thread; any other payload
 * is dropped.
 */
package com.evteria.live.common.a;

import android.os.Handler;
import android.os.Message;

import com.common.log.Logger;

final class ListenerHandler extends Handler {

    final HandlerObserver.PlayerListener listener;

    ListenerHandler(HandlerObserver.PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        Object object = msg.obj;
        if (object instanceof PlayStatusMessage) {
            PlayStatusMessage msg1 = (PlayStatusMessage) object;
            Logger.logWarnTagged("MediaPlayerObserver", "       " + msg1.status);
            listener.onEvent(msg1);
        }
    }
}
