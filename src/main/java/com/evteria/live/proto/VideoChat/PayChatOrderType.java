/*
 * Maps the two pay chat order kinds to their wire numbers 1 and 2 and back, with the nested
 * adapter reusing fromValue so decoding follows the same table.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PayChatOrderType implements WireEnum {
    NORMAL(1),
    BOOKING(2);

    public static final ProtoAdapter<PayChatOrderType> ADAPTER = new PayChatOrderTypeAdapter();
    private final int value;

    private PayChatOrderType(int value) {
        this.value = value;
    }

    public static PayChatOrderType fromValue(int value) {
        return switch (value) {
            case 1 -> NORMAL;
            case 2 -> BOOKING;
            // Any other number, including 0, yields null rather than a constant.
            default -> null;
        };
    }

    public int getValue() {
        return this.value;
    }

    public static final class Builder {

        /**
         * Always returns NORMAL and holds no state.
         */
        public PayChatOrderType build() {
            return NORMAL;
        }
    }

    private static final class PayChatOrderTypeAdapter extends EnumAdapter<PayChatOrderType> {
        PayChatOrderTypeAdapter() {
            super(PayChatOrderType.class);
        }

        @Override
        protected PayChatOrderType fromValue(int value) {
            return PayChatOrderType.fromValue(value);
        }
    }
}
