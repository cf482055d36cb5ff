/*
 * Stand-in for the MiLink client SDK (not served by any registry): the callback of one
 * asynchronous send, called once with the reply or with the failure.
 */
package com.mi.milink.sdk.client;

import com.mi.milink.sdk.aidl.PacketData;

public interface SendPacketListener {
    void onResponse(PacketData packet);

    void onFailed(int errorCode, String errorMsg);
}
