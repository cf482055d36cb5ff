/*
 * Lists the states of a paid chat as Wire enum constants, each tied to the number it has on the
 * wire, and supplies the adapter that maps numbers back to constants.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PayChatStatus implements WireEnum {
    UNPAID(0),

    UNHANDLE(1),

    ACCEPTED(2),

    LINKED(3),

    CLOSED(4);

    public static final ProtoAdapter<PayChatStatus> ADAPTER = new ProtoAdapter_PayChatStatus();

    private final int value;

    PayChatStatus(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number back to its constant. Any number outside 0 to 4 yields null rather than
     * an exception, so callers must check the result.
     */
    public static PayChatStatus fromValue(int value) {
        switch (value) {
            case 0:
                return UNPAID;
            case 1:
                return UNHANDLE;
            case 2:
                return ACCEPTED;
            case 3:
                return LINKED;
            case 4:
                return CLOSED;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final class Builder {
        /**
         * Always returns UNPAID, the constant with wire number 0.
         */
        public PayChatStatus build() {
            return UNPAID;
        }
    }

    private static final class ProtoAdapter_PayChatStatus extends EnumAdapter<PayChatStatus> {
        ProtoAdapter_PayChatStatus() {
            super(PayChatStatus.class);
        }

        @Override
        protected PayChatStatus fromValue(int value) {
            return PayChatStatus.fromValue(value);
        }
    }
}
