/*
 * Bridges java.util.Observer updates onto an Android Handler. Each update wraps its argument in a
 * new Message and sends it, so delivery happens on the handler's thread. create builds a
 * ListenerHandler that forwards PlayStatusMessage payloads to a PlayerListener.
 */
package com.evteria.live.common.a;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Observable;
import java.util.Observer;

public class HandlerObserver implements Observer {

    private final Handler handler;

    public static HandlerObserver create(Context ctx, PlayerListener listener) {
        Handler handler = new ListenerHandler(listener);
        return new HandlerObserver(handler);
    }

    public HandlerObserver(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void update(Observable o, Object object) {
        Message msg = new Message();
        msg.obj = object;
        handler.sendMessage(msg);
    }

    public static interface PlayerListener {
        public void onEvent(PlayStatusMessage event);
    }
}
