/*
 * Enum of two turntable kinds with protobuf numbers 0 and 1, plus an adapter that maps wire
 * numbers to constants and a Builder whose build always yields TYPE_128, the zero value.
 */
package com.evteria.live.proto.BigTurnTable;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TurntableType implements WireEnum {
    TYPE_128(0),
    TYPE_500(1);

    public static final ProtoAdapter<TurntableType> ADAPTER = new ProtoAdapter_TurntableTypeAdapter();

    private final int value;

    TurntableType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns null for any number other than 0 or 1; EnumAdapter turns that null into
     * EnumConstantNotFoundException, which TurntablePreConfig's decoder catches to keep the raw
     * number.
     */
    public static TurntableType fromValue(int value) {
        switch (value) {
            case 0:
                return TYPE_128;
            case 1:
                return TYPE_500;
            default:
                return null;
        }
    }

    private static final class ProtoAdapter_TurntableTypeAdapter extends EnumAdapter<TurntableType> {
        ProtoAdapter_TurntableTypeAdapter() {
            super(TurntableType.class);
        }

        @Override
        protected TurntableType fromValue(int value) {
            return TurntableType.fromValue(value);
        }
    }

    public static final class Builder {
        public Builder() {
        }

        public TurntableType build() {
            return TurntableType.TYPE_128;
        }
    }
}
