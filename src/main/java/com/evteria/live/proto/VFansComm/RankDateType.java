/*
 * Maps four ranking time ranges to wire numbers 1, 2, 3 and 10, with a Wire enum adapter for
 * encoding and decoding them.
 */
package com.evteria.live.proto.VFansComm;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RankDateType implements WireEnum {
    DAY_TYPE(1),
    YESTERDAY_TYPE(2),
    WEEK_TYPE(3),
    TOTAL_TYPE(10);
    
    public static final ProtoAdapter<RankDateType> ADAPTER = new ProtoAdapter_RankDateType();
    private final int value;

    private static final class ProtoAdapter_RankDateType extends EnumAdapter<RankDateType> {
        ProtoAdapter_RankDateType() {
            super(RankDateType.class);
        }

        protected RankDateType fromValue(int value) {
            // A null from the lookup marks the number as unknown to the adapter.
            return RankDateType.fromValue(value);
        }
    }

    private RankDateType(int value) {
        this.value = value;
    }

    public static RankDateType fromValue(int value) {
        switch (value) {
            case 1:
                return DAY_TYPE;
            case 2:
                return YESTERDAY_TYPE;
            case 3:
                return WEEK_TYPE;
            default:
                // Value 10 is matched here, not by a case of its own: for example, 4 through 9
                // return null, while 10 returns TOTAL_TYPE.
                if (value != 10) {
                    return null;
                }
                return TOTAL_TYPE;
        }
    }

    public int getValue() {
        return this.value;
    }

    public static final class Builder {
        public RankDateType build() {
            // This is the constant with wire value 1.
            return RankDateType.DAY_TYPE;
        }
    }
}
