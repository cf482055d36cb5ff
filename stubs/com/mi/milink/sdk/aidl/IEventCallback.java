/*
 * Stand-in for the MiLink client SDK (not served by any registry): the callback through which the
 * MiLink service reports its events (update check, token expired, kicked, invalid packet, token
 * wanted). Called directly in this process.
 */
package com.mi.milink.sdk.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IEventCallback extends IInterface {

    void onEventShouldCheckUpdate() throws RemoteException;

    void onEventServiceTokenExpired() throws RemoteException;

    void onEventKickedByServer(int errCode, long timestamp, String errorTips) throws RemoteException;

    void onEventInvalidPacket() throws RemoteException;

    void onEventGetServiceToken() throws RemoteException;

    abstract class Stub extends Binder implements IEventCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
