/*
 * Protobuf enum with two wire values, 0 for ANCHOR and 1 for SELF, whose adapter maps decoded
 * numbers back through fromValue().
 */
package com.evteria.live.proto.BigTurnTable;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ToWhom implements WireEnum {
    ANCHOR(0),
    SELF(1);

    public static final ProtoAdapter<ToWhom> ADAPTER = new ProtoAdapter_ToWhom();
    private final int value;

    private ToWhom(int value) {
        this.value = value;
    }

    /**
     * Any number other than 0 or 1 gives null, which EnumAdapter reports as an
     * EnumConstantNotFoundException carrying the raw value.
     */
    public static ToWhom fromValue(int value) {
        if (value == 0) {
            return ANCHOR;
        }
        if (value != 1) {
            return null;
        }
        return SELF;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * build() always yields ANCHOR, the constant whose wire value is 0.
     */
    public static final class Builder {
        public ToWhom build() {
            return ToWhom.ANCHOR;
        }
    }

    private static final class ProtoAdapter_ToWhom extends EnumAdapter<ToWhom> {
        ProtoAdapter_ToWhom() {
            super(ToWhom.class);
        }

        protected ToWhom fromValue(int value) {
            return ToWhom.fromValue(value);
        }
    }
}
