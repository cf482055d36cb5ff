/*
 * Receives service events over binder and forwards each event to the host's event listener. The
 * host's mEventListener field is read on every call, so a listener set later still gets the events
 * that follow. When no listener is set, the event is dropped and nothing is queued.
 */
package com.mi.milink.sdk.client.ipc.internal;

import android.os.RemoteException;

import com.mi.milink.sdk.aidl.IEventCallback;

class ServiceEventCallback extends IEventCallback.Stub {
    ServiceEventCallback(MiLinkServiceHost host) {
        this.host = host;
    }

    @Override
    public void onEventShouldCheckUpdate() throws RemoteException {
        if (this.host.mEventListener != null)
            this.host.mEventListener.onEventShouldCheckUpdate();
    }

    @Override
    public void onEventServiceTokenExpired() throws RemoteException {
        if (this.host.mEventListener != null)
            this.host.mEventListener.onEventServiceTokenExpired();
    }

    /**
     * The error code, timestamp and tip text are passed to the listener unchanged.
     */
    @Override
    public void onEventKickedByServer(int errCode, long timestamp, String errorTips) throws RemoteException {
        if (this.host.mEventListener != null)
            this.host.mEventListener.onEventKickedByServer(errCode, timestamp, errorTips);
    }

    @Override
    public void onEventInvalidPacket() throws RemoteException {
        if (this.host.mEventListener != null)
            this.host.mEventListener.onEventInvalidPacket();
    }

    @Override
    public void onEventGetServiceToken() throws RemoteException {
        if (this.host.mEventListener != null)
            this.host.mEventListener.onEventGetServiceToken();
    }

    final MiLinkServiceHost host;
}
