/*
 * Stand-in for the MiLink client SDK (not served by any registry): receives the packets the
 * server pushes, and the replies of sends made without a listener.
 */
package com.mi.milink.sdk.client;

import com.mi.milink.sdk.aidl.PacketData;

import java.util.ArrayList;

public interface IPacketListener {
    void onReceive(ArrayList<PacketData> packets);
}
