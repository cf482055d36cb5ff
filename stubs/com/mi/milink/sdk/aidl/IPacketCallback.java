/*
 * Stand-in for the MiLink client SDK (not served by any registry): the callback through which the
 * MiLink service hands received packets to the client. The stand-in service lives in the same
 * process, so the Stub is a plain Binder that is called directly.
 */
package com.mi.milink.sdk.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IPacketCallback extends IInterface {

    boolean onReceive(List<PacketData> packets) throws RemoteException;

    abstract class Stub extends Binder implements IPacketCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
