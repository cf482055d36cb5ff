/*
 * Maps the wire integers 1, 2 and 3 to enum constants and back. A Wire EnumAdapter resolves
 * decoded integers through fromValue.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DeviceType implements WireEnum {
    AND(1),
    IOS(2),
    PC(3);
    
    public static final ProtoAdapter<DeviceType> ADAPTER;
    private final int value;

    private static final class DeviceTypeAdapter extends EnumAdapter<DeviceType> {
        DeviceTypeAdapter() {
            super(DeviceType.class);
        }

        protected DeviceType fromValue(int value) {
            return DeviceType.fromValue(value);
        }
    }

    /**
     * build() holds no state and always returns AND.
     */
    public static final class Builder {
        public DeviceType build() {
            return DeviceType.AND;
        }
    }

    static {
        ADAPTER = new DeviceTypeAdapter();
    }

    DeviceType(int value) {
        this.value = value;
    }

    /**
     * Any value outside 1 to 3, including 0, returns null rather than throwing.
     */
    public static DeviceType fromValue(int value) {
        switch (value) {
            case 1:
                return AND;
            case 2:
                return IOS;
            case 3:
                return PC;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
