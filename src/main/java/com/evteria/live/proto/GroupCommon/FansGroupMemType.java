/*
 * Maps the protobuf integers 0 to 3 onto four member-type constants for Wire. fromValue turns an
 * integer back into a constant, and ADAPTER uses it when decoding fields of this type.
 */
package com.evteria.live.proto.GroupCommon;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FansGroupMemType implements WireEnum {
    NOONE(0),
    ONWER(1),
    MANAGER(2),
    MASS(3);

    public static final ProtoAdapter<FansGroupMemType> ADAPTER = new FansGroupMemType.MemTypeAdapter();
    private final int value;

    FansGroupMemType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 3. Wire's EnumAdapter turns that null into an
     * EnumConstantNotFoundException while decoding.
     */
    public static FansGroupMemType fromValue(int value) {
        switch(value) {
            case 0:
                return NOONE;
            case 1:
                return ONWER;
            case 2:
                return MANAGER;
            case 3:
                return MASS;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }

    private static final class MemTypeAdapter extends EnumAdapter<FansGroupMemType> {
        MemTypeAdapter() {
            super(FansGroupMemType.class);
        }

        protected FansGroupMemType fromValue(int value) {
            return FansGroupMemType.fromValue(value);
        }
    }

    public static final class Builder {
        public Builder() {
        }

        /**
         * Always yields NOONE, the constant whose value is 0.
         */
        public FansGroupMemType build() {
            return FansGroupMemType.NOONE;
        }
    }
}
