/*
 * Names the phases of a live session as protobuf enum constants with wire numbers 0 to 3; ADAPTER
 * reads numbers through fromValue and writes each constant's getValue.
 */
package com.evteria.live.proto.Share;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PeriodType implements WireEnum {
    NOT(0),

    PRE_LIVE(1),

    LIVING(2),

    END_LIVE(3);

    public static final ProtoAdapter<PeriodType> ADAPTER = new PeriodTypeAdapter();

    private final int value;

    private PeriodType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PeriodType fromValue(int value) {
        // Any number outside 0 to 3 gives null, which the adapter reports as an unknown enum
        // value; the request decoder then keeps the raw number as an unknown field.
        switch(value) {
        case 0: 
            return NOT;
        case 1: 
            return PRE_LIVE;
        case 2: 
            return LIVING;
        case 3: 
            return END_LIVE;
        default: 
            return null;
        }
    }

    public int getValue() {
        return value;
    }

    private static final class PeriodTypeAdapter extends EnumAdapter<PeriodType> {
        PeriodTypeAdapter() {
            super(PeriodType.class);
        }

        protected PeriodType fromValue(int value) {
            return PeriodType.fromValue(value);
        }
    }

    public static final class Builder {
        /**
         * Returns NOT, the constant whose value is 0.
         */
        public PeriodType build() {
            return NOT;
        }
    }
}
