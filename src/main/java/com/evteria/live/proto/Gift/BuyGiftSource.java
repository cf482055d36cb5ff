/*
 * Lists the sources a gift purchase can come from as a Wire enum, with each constant fixed to its
 * wire integer. fromValue maps an integer back to a constant and returns null for any value
 * outside 0 to 7. The adapter wraps this mapping so it can be used in protobuf encoding.
 */
package com.evteria.live.proto.Gift;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BuyGiftSource implements WireEnum {
    COMMON_LIVE_ROOM(0),
    RADIO_LIVE_ROOM(1),
    TURN_TABLE_GAME(2),
    ZHIBO_PPL_ROOM(3),
    BROWSER_H5_SDK(4),
    PAYCHAT(5),
    BLIND_BOX(6),
    SMALL_VIDEO(7);

    public static final ProtoAdapter<BuyGiftSource> ADAPTER = new ProtoAdapter_BuyGiftSource();
    private final int value;

    BuyGiftSource(int value) {
        this.value = value;
    }

    /**
     * For example, fromValue(7) returns SMALL_VIDEO and fromValue(8) returns null. A new constant
     * needs its own case here, or it will never be decoded.
     */
    public static BuyGiftSource fromValue(int value) {
        switch (value) {
            case 0:
                return COMMON_LIVE_ROOM;
            case 1:
                return RADIO_LIVE_ROOM;
            case 2:
                return TURN_TABLE_GAME;
            case 3:
                return ZHIBO_PPL_ROOM;
            case 4:
                return BROWSER_H5_SDK;
            case 5:
                return PAYCHAT;
            case 6:
                return BLIND_BOX;
            case 7:
                return SMALL_VIDEO;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final class Builder {
        public BuyGiftSource build() {
            // Always returns the constant whose wire value is 0.
            return BuyGiftSource.COMMON_LIVE_ROOM;
        }
    }

    private static final class ProtoAdapter_BuyGiftSource extends EnumAdapter<BuyGiftSource> {
        ProtoAdapter_BuyGiftSource() {
            super(BuyGiftSource.class);
        }

        @Override
        protected BuyGiftSource fromValue(int value) {
            // A null result here is treated by Wire's EnumAdapter as an unknown constant and
            // raised as EnumConstantNotFoundException.
            return BuyGiftSource.fromValue(value);
        }
    }
}
