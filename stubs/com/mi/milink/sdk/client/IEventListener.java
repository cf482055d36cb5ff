/*
 * Stand-in for the MiLink client SDK (not served by any registry): events of the MiLink service.
 */
package com.mi.milink.sdk.client;

public interface IEventListener {
    void onEventShouldCheckUpdate();

    void onEventServiceTokenExpired();

    void onEventKickedByServer(int errCode, long timestamp, String errorTips);

    void onEventInvalidPacket();

    void onEventGetServiceToken();
}
