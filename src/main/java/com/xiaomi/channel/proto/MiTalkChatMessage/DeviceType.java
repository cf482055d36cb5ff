/*
 * Enum of four device kinds with wire numbers 1 to 4, plus a Wire EnumAdapter that maps numbers to
 * constants through fromValue.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DeviceType implements WireEnum {
    AND(1),
    IOS(2),
    PC(3),
    UNKNOWN(4);

    public static final ProtoAdapter<DeviceType> ADAPTER = new ProtoAdapter_DeviceType();

    private final int value;

    DeviceType(int value) {
        this.value = value;
    }

    public static DeviceType fromValue(int value) {
        switch (value) {
            case 1:
                return AND;
            case 2:
                return IOS;
            case 3:
                return PC;
            case 4:
                return UNKNOWN;
            default:
                // Covers 0 and every number outside 1 to 4, so callers must handle null.
                return null;
        }
    }

    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_DeviceType extends EnumAdapter<DeviceType> {
        ProtoAdapter_DeviceType() {
            super(DeviceType.class);
        }

        protected DeviceType fromValue(int value) {
            return DeviceType.fromValue(value);
        }
    }

    public static final class Builder {
        public DeviceType build() {
            // Takes no input and always returns AND.
            return DeviceType.AND;
        }
    }
}
