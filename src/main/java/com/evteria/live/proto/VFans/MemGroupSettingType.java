/*
 * Maps the two setting kinds to their wire numbers, 1 and 2, and back again. MemGroupSettingInfo
 * uses its adapter to read and write the tag 2 field.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MemGroupSettingType implements WireEnum {
    MSG_NOTIFY(1),

    USE_MEDAL(2);

    public static final ProtoAdapter<MemGroupSettingType> ADAPTER = new ProtoAdapter_MemGroupSettingType();

    private final int value;

    MemGroupSettingType(int value) {
        this.value = value;
    }

    public static MemGroupSettingType fromValue(int value) {
        switch (value) {
            case 1:
                return MSG_NOTIFY;
            case 2:
                return USE_MEDAL;
            default:
                // Returning null for any other number makes Wire's EnumAdapter throw
                // EnumConstantNotFoundException, which the MemGroupSettingInfo decoder catches to
                // keep the raw value.
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_MemGroupSettingType extends EnumAdapter<MemGroupSettingType> {
        ProtoAdapter_MemGroupSettingType() {
            super(MemGroupSettingType.class);
        }

        @Override
        protected MemGroupSettingType fromValue(int value) {
            return MemGroupSettingType.fromValue(value);
        }
    }

    /**
     * Supplies MSG_NOTIFY as the fallback that MemGroupSettingInfo.getSettingType returns when no
     * type is set.
     */
    public static final class Builder {
        public MemGroupSettingType build() {
            return MemGroupSettingType.MSG_NOTIFY;
        }
    }
}
