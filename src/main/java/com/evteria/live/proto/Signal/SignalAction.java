/*
 * Protobuf enum of signaling actions, numbered 0 to 13 in declaration order, with each constant
 * storing its wire number for getValue. The nested adapter decodes by delegating to fromValue, and
 * the Builder always returns UNKNOWN, the value-0 constant.
 */
package com.evteria.live.proto.Signal;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SignalAction implements WireEnum {
    UNKNOWN(0),
    INVITE(1),
    BUSY(2),
    RING(3),
    ACCEPT(4),
    CANCEL(5),
    CHECK(6),
    PUSHACK(7),
    EVENT_NOTIFY(8),
    GGETMEMBERSTATUS(9),
    GMEMBERISALIVE(10),
    KICK(11),
    GGETROOMSTATUS(12),
    MEMBERISALIVE(13);
    
    public static final ProtoAdapter<SignalAction> ADAPTER;
    private final int value;

    private static final class SignalActionAdapter extends EnumAdapter<SignalAction> {
        SignalActionAdapter() {
            super(SignalAction.class);
        }

        @Override
        protected SignalAction fromValue(int value) {
            return SignalAction.fromValue(value);
        }
    }

    public static final class Builder {
        public SignalAction build() {
            return SignalAction.UNKNOWN;
        }
    }

    static {
        ADAPTER = new SignalActionAdapter();
    }

    /**
     * Anything outside 0 to 13, such as -1 or 14, yields null rather than UNKNOWN.
     */
    public static SignalAction fromValue(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return INVITE;
            case 2:
                return BUSY;
            case 3:
                return RING;
            case 4:
                return ACCEPT;
            case 5:
                return CANCEL;
            case 6:
                return CHECK;
            case 7:
                return PUSHACK;
            case 8:
                return EVENT_NOTIFY;
            case 9:
                return GGETMEMBERSTATUS;
            case 10:
                return GMEMBERISALIVE;
            case 11:
                return KICK;
            case 12:
                return GGETROOMSTATUS;
            case 13:
                return MEMBERISALIVE;
            default:
                return null;
        }
    }

    /**
     * The number stored here is what getValue returns, and fromValue must map it back to the same
     * constant, so adding a constant needs a matching case there.
     */
    private SignalAction(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
