package com.mi.live.data.milink.event;

/**
 * Connection events of the MiLink channel, posted on the EventBus.
 */
public class MiLinkEvent {

    /** The channel connected to the server. */
    public static class StatusConnected {
    }

    /** The channel lost its connection. */
    public static class StatusDisconnected {
    }

    /** The channel signed in with the current account (or the anonymous one). */
    public static class StatusLogined {
    }
}
