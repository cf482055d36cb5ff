/*
 * Maps the two barrage kind numbers, 2001 and 2002, to constants and back, with ADAPTER using
 * fromValue for protobuf decoding and getValue for encoding.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PPLBarrageType implements WireEnum {
    GIFT(2001),
    HOLD(2002);

    public static final ProtoAdapter<PPLBarrageType> ADAPTER = new ProtoAdapter_PPLBarrageType();
    private final int value;

    PPLBarrageType(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * 2001 gives GIFT, 2002 gives HOLD, and every other number, such as 2003 or 0, gives null.
     */
    public static PPLBarrageType fromValue(int i) {
        if (i == 2001) {
            return GIFT;
        }
        if (i != 2002) {
            return null;
        }
        return HOLD;
    }

    private static final class ProtoAdapter_PPLBarrageType extends EnumAdapter<PPLBarrageType> {
        ProtoAdapter_PPLBarrageType() {
            super(PPLBarrageType.class);
        }

        @Override
        protected PPLBarrageType fromValue(int i) {
            return PPLBarrageType.fromValue(i);
        }
    }

    public static final class Builder {
        /**
         * Stateless; always returns GIFT.
         */
        public PPLBarrageType build() {
            return PPLBarrageType.GIFT;
        }
    }
}
