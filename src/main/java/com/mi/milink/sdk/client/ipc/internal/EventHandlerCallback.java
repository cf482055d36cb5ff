/*
 * Receives service event messages on a Handler and passes each one to the host's observers, unless
 * the host handles it first.
 */
package com.mi.milink.sdk.client.ipc.internal;

import android.os.Handler;
import android.os.Message;

import com.mi.milink.sdk.client.ipc.ClientLog;

class EventHandlerCallback implements Handler.Callback {
    EventHandlerCallback(MiLinkServiceHost host) {
        this.host = host;
    }

    @Override
    public boolean handleMessage(Message message) {
        ClientLog.v("MiLinkClient", "receive event callback: " + message.what);
        // A message that the host handles itself is not passed on to observers.
        if (this.host.onHandleInternalServiceEvent(message))
            return false;
        this.host.setChanged();
        try {
            this.host.notifyObservers(message);
        } catch (Exception exception) {
        }
        // Returning false on every path lets the Handler's own handleMessage still run after this
        // callback.
        return false;
    }

    final MiLinkServiceHost host;
}
