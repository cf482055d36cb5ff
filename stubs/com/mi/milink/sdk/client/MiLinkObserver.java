/*
 * Stand-in for the MiLink client SDK (not served by any registry): told when the connection state
 * (0 not connected, 1 connecting, 2 connected) or the login state (0 not logged in, 1 logging in,
 * 2 logged in) changes.
 */
package com.mi.milink.sdk.client;

public abstract class MiLinkObserver {
    public abstract void onServerStateUpdate(int oldState, int newState);

    public abstract void onLoginStateUpdate(int newState);

    public void onSuicideTime() {
    }

    public void onInternalError(int errorCode, String errorMsg) {
    }
}
