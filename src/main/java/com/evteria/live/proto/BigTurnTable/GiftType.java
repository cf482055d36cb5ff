/*
 * Wire enum for the kind of prize a turntable slot holds, with the numbers 0 and 1 used on the
 * wire.
 */
package com.evteria.live.proto.BigTurnTable;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * What kind of prize a turntable slot holds: a virtual gift or a real one.
 */
public enum GiftType implements WireEnum {
    VIRTUAL_GIFT(0),

    REAL_GIFT(1);

    public static final ProtoAdapter<GiftType> ADAPTER = new ProtoAdapter_GiftType();

    private final int value;

    GiftType(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number back to a constant; any other number gives null, which Wire's EnumAdapter
     * reports as an unknown enum value.
     */
    public static GiftType fromValue(int value) {
        switch (value) {
            case 0:
                return VIRTUAL_GIFT;
            case 1:
                return REAL_GIFT;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_GiftType extends EnumAdapter<GiftType> {
        ProtoAdapter_GiftType() {
            super(GiftType.class);
        }

        @Override
        protected GiftType fromValue(int value) {
            return GiftType.fromValue(value);
        }
    }

    /**
     * build() always gives VIRTUAL_GIFT, the constant with value 0.
     */
    public static final class Builder {
        public GiftType build() {
            return VIRTUAL_GIFT;
        }
    }
}
