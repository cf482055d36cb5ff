/*
 * Maps the two numeric codes 1 and 2 of a protocol buffer enum to constants and back, and a Wire
 * adapter reads and writes the number that getValue returns.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum InviteType implements WireEnum {
    FIRST(1),

    RENEW(2);

    public static final ProtoAdapter<InviteType> ADAPTER = new ProtoAdapter_InviteType();

    private final int value;

    InviteType(int value) {
        this.value = value;
    }

    /**
     * Any number other than 1 or 2 gives null rather than an exception, and the adapter's own
     * fromValue passes that result straight through.
     */
    public static InviteType fromValue(int value) {
        switch (value) {
            case 1:
                return FIRST;
            case 2:
                return RENEW;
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
         * This ignores all state and returns FIRST.
         */
        public InviteType build() {
            return FIRST;
        }
    }

    private static final class ProtoAdapter_InviteType extends EnumAdapter<InviteType> {
        ProtoAdapter_InviteType() {
            super(InviteType.class);
        }

        @Override
        protected InviteType fromValue(int value) {
            return InviteType.fromValue(value);
        }
    }
}
