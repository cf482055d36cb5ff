/*
 * Lists four lottery kinds, each tied to the integer written on the wire. fromValue and the nested
 * adapter map numbers back to constants.
 */
package com.evteria.live.proto.Lottery;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LotteryType implements WireEnum {
    UNKNOWN(0),

    SIMPLE(1),

    BARRAGE(2),

    GIFT(3),
    ;

    public static final ProtoAdapter<LotteryType> ADAPTER = new ProtoAdapter_LotteryType();

    private final int value;

    private LotteryType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static LotteryType fromValue(int value) {
        // Numbers outside 0 to 3, such as 4 or -1, yield null rather than an exception. The
        // adapter returns that null to Wire.
        switch(value) {
            case 0: return UNKNOWN;
            case 1: return SIMPLE;
            case 2: return BARRAGE;
            case 3: return GIFT;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_LotteryType extends EnumAdapter<LotteryType> {
        ProtoAdapter_LotteryType() {
            super(LotteryType.class);
        }

        @Override
        protected LotteryType fromValue(int value) {
            return LotteryType.fromValue(value);
        }
    }

    public static final class Builder {
        /**
         * Ignores all state and returns UNKNOWN, the constant whose value is 0.
         */
        public LotteryType build() {
            return UNKNOWN;
        }
    }
}
