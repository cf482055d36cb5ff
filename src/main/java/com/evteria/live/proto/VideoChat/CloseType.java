/*
 * Defines eight constants, each paired with the integer that the Wire enum adapter writes for it,
 * and maps integers back to constants. The numbering runs 1 to 6, then 8 and 9, with 7 unused. The
 * nested adapter delegates to fromValue, so that one switch is where numbers map to constants.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CloseType implements WireEnum {
    TIMEOUT(1),

    CALLERHUNGUP(2),

    CALLEDHUNGUP(3),

    CALLERCANCEL(4),

    AUTOREFUND(5),

    CALLEDCANCEL(6),

    CALLEDUNACCEPTED(8),

    CALLERUNTEL(9);

    public static final ProtoAdapter<CloseType> ADAPTER = new ProtoAdapter_CloseType();

    private final int value;

    private CloseType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static CloseType fromValue(int value) {
        // Any number not listed, such as 0 or 7, returns null rather than throwing.
        switch (value) {
            case 1: return TIMEOUT;
            case 2: return CALLERHUNGUP;
            case 3: return CALLEDHUNGUP;
            case 4: return CALLERCANCEL;
            case 5: return AUTOREFUND;
            case 6: return CALLEDCANCEL;
            case 8: return CALLEDUNACCEPTED;
            case 9: return CALLERUNTEL;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        // The number encoded for this constant. fromValue maps it back to the same constant.
        return value;
    }

    private static final class ProtoAdapter_CloseType extends EnumAdapter<CloseType> {
        ProtoAdapter_CloseType() {
            super(CloseType.class);
        }

        @Override
        protected CloseType fromValue(int value) {
            return CloseType.fromValue(value);
        }
    }

    public static final class Builder {
        public CloseType build() {
            // Always returns TIMEOUT, the constant numbered 1. The builder holds no state to
            // choose anything else.
            return CloseType.TIMEOUT;
        }
    }
}
