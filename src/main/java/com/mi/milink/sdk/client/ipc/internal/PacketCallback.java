/*
 * Receives batches of packets over binder from the service and hands them to the host's packet
 * listener.
 */
package com.mi.milink.sdk.client.ipc.internal;

import android.os.RemoteException;

import com.mi.milink.sdk.aidl.IPacketCallback;
import com.mi.milink.sdk.aidl.PacketData;

import java.util.ArrayList;
import java.util.List;

class PacketCallback extends IPacketCallback.Stub {
    PacketCallback(MiLinkServiceHost host) {
        this.host = host;
    }

    @Override
    public boolean onReceive(List<PacketData> packetData) throws RemoteException {
        // The return value tells the service whether anything received the packets: true when a
        // listener is set, false when none is.
        if (this.host.mPacketListener != null) {
            // The cast expects the binder to deliver the list as an ArrayList.
            this.host.mPacketListener.onReceive((ArrayList) packetData);
            return true;
        }
        return false;
    }

    final MiLinkServiceHost host;
}
