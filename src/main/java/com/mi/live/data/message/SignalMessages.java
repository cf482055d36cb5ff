/*
 * Groups five empty marker classes with no members, plus a SignalMessage that passes its sequence
 * number, header and body unchanged to the NotifyEnvelope constructor.
 */
package com.mi.live.data.message;

import com.mi.live.data.event2.NotifyEnvelope;

public class SignalMessages {
    public static class RequestTag {}

    public static class ResponseTag {}

    public static class NotifyTag {}

    public static class CancelTag {}

    public static class ActionTag {}

    public static class SignalMessage extends NotifyEnvelope {
        public SignalMessage(int seq, Object messageHeader, Object body) {
            super(seq, messageHeader, body);
        }
    }
}
