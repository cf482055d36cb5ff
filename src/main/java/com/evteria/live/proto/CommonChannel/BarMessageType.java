/*
 * Enum of three message kinds with wire numbers 1 to 3, decoded by a Wire enum adapter that maps
 * numbers through fromValue.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BarMessageType implements WireEnum {
    OP(1),
    SYS(2),
    NTF(3);

    public static final ProtoAdapter<BarMessageType> ADAPTER;

    private final int value;

    BarMessageType(int value) {
        this.value = value;
    }

    /**
     * Any number other than 1, 2 or 3 gives null, which the adapter reports as an unknown
     * constant; 1 falls through the switch to OP.
     */
    public static BarMessageType fromValue(int value) {
        switch (value) {
            default:
                return null;
            case 3:
                return NTF;
            case 2:
                return SYS;
            case 1:
                break;
        }
        return OP;
    }

    static {
        ADAPTER = new BarMessageTypeAdapter();
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Always builds OP, the fallback for an absent type.
     */
    public static final class Builder {
        public BarMessageType build() {
            return BarMessageType.OP;
        }
    }

    private static final class BarMessageTypeAdapter extends EnumAdapter<BarMessageType> {
        BarMessageTypeAdapter() {
            super(BarMessageType.class);
        }

        @Override
        protected BarMessageType fromValue(int value) {
            return BarMessageType.fromValue(value);
        }
    }
}
