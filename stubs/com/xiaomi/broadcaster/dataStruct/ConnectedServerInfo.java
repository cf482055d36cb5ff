package com.xiaomi.broadcaster.dataStruct;

/**
 * Stand-in for the broadcaster SDK's description of the server a push session is connected to.
 */
public class ConnectedServerInfo {
    public String domain;
    public String ip;
    public int port;
    public int bandwidth;

    @Override
    public String toString() {
        return "domain=" + domain + ",port=" + port + ",bandwidth=" + bandwidth;
    }
}
