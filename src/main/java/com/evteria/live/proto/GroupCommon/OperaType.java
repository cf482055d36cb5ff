/*
 * Defines an operation kind with two wire values, SET as 0 and CANCEL as 1, plus a Wire adapter
 * that maps integers back to constants through fromValue.
 */
package com.evteria.live.proto.GroupCommon;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum OperaType implements WireEnum {
    SET(0),

    CANCEL(1);

    public static final ProtoAdapter<OperaType> ADAPTER = new ProtoAdapter_OperaType();

    private final int value;

    OperaType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number other than 0 or 1. Wire's EnumAdapter turns that null into an
     * EnumConstantNotFoundException.
     */
    public static OperaType fromValue(int value) {
        switch (value) {
            case 0:
                return SET;
            case 1:
                return CANCEL;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_OperaType extends EnumAdapter<OperaType> {
        ProtoAdapter_OperaType() {
            super(OperaType.class);
        }

        @Override
        protected OperaType fromValue(int value) {
            return OperaType.fromValue(value);
        }
    }

    /**
     * build always returns SET, the constant whose value is 0.
     */
    public static final class Builder {
        public OperaType build() {
            return SET;
        }
    }
}
