/*
 * Protobuf enum of room kinds, each constant storing its wire number; the nested adapter maps
 * numbers back to constants through fromValue.
 */
package com.evteria.live.proto.Signal;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoomType implements WireEnum {
    P2P(1),
    MULTI(2);
    
    public static final ProtoAdapter<RoomType> ADAPTER;
    private final int value;

    private static final class RoomTypeAdapter extends EnumAdapter<RoomType> {
        RoomTypeAdapter() {
            super(RoomType.class);
        }

        @Override
        protected RoomType fromValue(int value) {
            return RoomType.fromValue(value);
        }
    }

    public static final class Builder {
        /**
         * Always yields P2P, whatever was set.
         */
        public RoomType build() {
            return RoomType.P2P;
        }
    }

    static {
        ADAPTER = new RoomTypeAdapter();
    }

    /**
     * Any number other than 1 or 2, such as 0 or 3, gives null.
     */
    public static RoomType fromValue(int value) {
        switch (value) {
            case 1:
                return P2P;
            case 2:
                return MULTI;
            default:
                return null;
        }
    }

    private RoomType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
