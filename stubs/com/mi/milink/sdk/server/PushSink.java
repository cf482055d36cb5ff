/*
 * Part of the server stand-in (see LiveServer): where the server sends what it pushes to one
 * connected client (the MiLink client stand-in's service host).
 */
package com.mi.milink.sdk.server;

import com.mi.milink.sdk.aidl.PacketData;

public interface PushSink {
    void onPush(PacketData packet);

    void onKicked(int code, String tips);
}
