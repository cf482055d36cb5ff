/*
 * Part of the server stand-in (see LiveServer): one client connection, and the account it is
 * logged in with (0 before login; an anonymous id for the anonymous channel).
 */
package com.mi.milink.sdk.server;

public final class ServerSession {
    final PushSink sink;
    volatile long uid;
    volatile boolean anonymous;
    volatile String serviceToken;

    ServerSession(PushSink sink) {
        this.sink = sink;
    }

    public long getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public String getServiceToken() {
        return serviceToken;
    }
}
