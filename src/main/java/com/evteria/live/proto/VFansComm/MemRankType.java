/*
 * Maps four orderings for member rankings to the wire numbers 1 to 4, with a Wire enum adapter for
 * encoding and decoding.
 */
package com.evteria.live.proto.VFansComm;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MemRankType implements WireEnum {
    ORDER_BY_MEMTYPE(1),
    ORDER_BY_EXP(2),
    ORDER_BY_JOINTIME(3),
    ORDER_BY_EXP_ICON(4);
    
    public static final ProtoAdapter<MemRankType> ADAPTER = new ProtoAdapter_MemRankType();
    private final int value;

    private static final class ProtoAdapter_MemRankType extends EnumAdapter<MemRankType> {
        ProtoAdapter_MemRankType() {
            super(MemRankType.class);
        }

        protected MemRankType fromValue(int value) {
            // The adapter relies on this lookup, and a null from it is how Wire's EnumAdapter
            // spots an unknown number.
            return MemRankType.fromValue(value);
        }
    }

    private MemRankType(int value) {
        this.value = value;
    }

    /**
     * A number outside 1 to 4, such as 0 or 5, returns null rather than throwing.
     */
    public static MemRankType fromValue(int value) {
        switch (value) {
            case 1:
                return ORDER_BY_MEMTYPE;
            case 2:
                return ORDER_BY_EXP;
            case 3:
                return ORDER_BY_JOINTIME;
            case 4:
                return ORDER_BY_EXP_ICON;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }

    public static final class Builder {
        public MemRankType build() {
            // This is the constant with wire value 1.
            return MemRankType.ORDER_BY_MEMTYPE;
        }
    }
}
