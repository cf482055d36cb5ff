/*
 * Maps the two numeric codes 1 and 2 of a protocol buffer enum to constants and back, and a Wire
 * adapter reads and writes the number that getValue returns.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum HBFromType implements WireEnum {
    CALLER(1),

    CALLED(2);

    public static final ProtoAdapter<HBFromType> ADAPTER = new ProtoAdapter_HBFromType();

    private final int value;

    HBFromType(int value) {
        this.value = value;
    }

    /**
     * Any number other than 1 or 2 gives null rather than an exception, and the adapter's own
     * fromValue passes that result straight through.
     */
    public static HBFromType fromValue(int value) {
        switch (value) {
            case 1:
                return CALLER;
            case 2:
                return CALLED;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final class Builder {
        /**
         * This ignores all state and returns CALLER.
         */
        public HBFromType build() {
            return CALLER;
        }
    }

    private static final class ProtoAdapter_HBFromType extends EnumAdapter<HBFromType> {
        ProtoAdapter_HBFromType() {
            super(HBFromType.class);
        }

        @Override
        protected HBFromType fromValue(int value) {
            return HBFromType.fromValue(value);
        }
    }
}
