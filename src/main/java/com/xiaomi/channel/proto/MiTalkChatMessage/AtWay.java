/*
 * Maps the wire numbers 1 and 2 to two constants and back, for use with Wire's enum adapter, which
 * decodes through fromValue.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AtWay implements WireEnum {
    UNIT(1),
    ALL(2);

    public static final ProtoAdapter<AtWay> ADAPTER = new ProtoAdapter_AtWay();
    private final int value;

    public static AtWay fromValue(int value) {
        switch(value) {
            case 1:
                return UNIT;
            case 2:
                return ALL;
            default:
                // Any other number, including 0, gives null, so callers must check the result.
                return null;
        }
    }

    private AtWay(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    private static final class ProtoAdapter_AtWay extends EnumAdapter<AtWay> {
        ProtoAdapter_AtWay() {
            super(AtWay.class);
        }

        protected AtWay fromValue(int value) {
            return AtWay.fromValue(value);
        }
    }

    public static final class Builder {
        public Builder() {
        }

        public AtWay build() {
            // Holds no state and returns UNIT on every call.
            return AtWay.UNIT;
        }
    }
}
