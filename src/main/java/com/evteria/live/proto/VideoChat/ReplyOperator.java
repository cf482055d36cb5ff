/*
 * Names the ways a reply can answer a request, as Wire enum constants with their wire numbers,
 * together with the adapter that decodes a number back to a constant.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ReplyOperator implements WireEnum {
    ACCEPT(1),

    REFUSE(2),

    CANCEL(3);

    public static final ProtoAdapter<ReplyOperator> ADAPTER = new ProtoAdapter_ReplyOperator();

    private final int value;

    ReplyOperator(int value) {
        this.value = value;
    }

    /**
     * Only 1, 2 and 3 map to constants. 0 and every other number give null, which the caller has
     * to check.
     */
    public static ReplyOperator fromValue(int value) {
        switch (value) {
            case 1:
                return ACCEPT;
            case 2:
                return REFUSE;
            case 3:
                return CANCEL;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final class Builder {
        public ReplyOperator build() {
            // Always returns ACCEPT, wire number 1.
            return ACCEPT;
        }
    }

    private static final class ProtoAdapter_ReplyOperator extends EnumAdapter<ReplyOperator> {
        ProtoAdapter_ReplyOperator() {
            super(ReplyOperator.class);
        }

        @Override
        protected ReplyOperator fromValue(int value) {
            return ReplyOperator.fromValue(value);
        }
    }
}
