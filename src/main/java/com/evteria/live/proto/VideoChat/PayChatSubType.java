/*
 * Lists the sub-types of a paid chat as Wire enum constants with the numbers they carry on the
 * wire, plus the adapter that turns those numbers back into constants.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PayChatSubType implements WireEnum {
    INVITE(101),

    ACCEPT_INVITE(102),

    DENY(103);

    public static final ProtoAdapter<PayChatSubType> ADAPTER = new ProtoAdapter_PayChatSubType();

    private final int value;

    PayChatSubType(int value) {
        this.value = value;
    }

    /**
     * The numbers start at 101, so 0 and anything other than 101, 102 or 103 return null, and a
     * caller decoding a value must handle that.
     */
    public static PayChatSubType fromValue(int value) {
        switch (value) {
            case 101:
                return INVITE;
            case 102:
                return ACCEPT_INVITE;
            case 103:
                return DENY;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final class Builder {
        public PayChatSubType build() {
            // Always returns INVITE, wire number 101.
            return INVITE;
        }
    }

    private static final class ProtoAdapter_PayChatSubType extends EnumAdapter<PayChatSubType> {
        ProtoAdapter_PayChatSubType() {
            super(PayChatSubType.class);
        }

        @Override
        protected PayChatSubType fromValue(int value) {
            return PayChatSubType.fromValue(value);
        }
    }
}
