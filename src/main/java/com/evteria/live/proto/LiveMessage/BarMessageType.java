/*
 * Enum for the bar message kind, with wire numbers 1 to 3, plus the adapter that maps numbers to
 * constants when decoding BarMessage.bmt.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BarMessageType implements WireEnum {
    OP(1),
    SYS(2),
    NTF(3);

    public static final ProtoAdapter<BarMessageType> ADAPTER = new BarMessageTypeAdapter();

    private final int value;

    BarMessageType(int value) {
        this.value = value;
    }

    /**
     * Returns null for numbers outside 1 to 3; EnumAdapter turns that null into
     * EnumConstantNotFoundException, which BarMessage's decoder catches.
     */
    public static BarMessageType fromValue(int value) {
        switch (value) {
            case 1:
                return OP;
            case 2:
                return SYS;
            case 3:
                return NTF;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }

    private static final class BarMessageTypeAdapter extends EnumAdapter<BarMessageType> {
        BarMessageTypeAdapter() {
            super(BarMessageType.class);
        }

        protected BarMessageType fromValue(int value) {
            return BarMessageType.fromValue(value);
        }
    }

    public static final class Builder {
        public Builder() {
        }

        /**
         * Always returns OP; BarMessage.getBmt uses it as the fallback when bmt is absent.
         */
        public BarMessageType build() {
            return BarMessageType.OP;
        }
    }
}
