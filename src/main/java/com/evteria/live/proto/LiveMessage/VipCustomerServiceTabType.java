/*
 * Defines two tab display styles with their protobuf numbers 1 and 2, and maps numbers back to
 * constants for the generated adapter.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VipCustomerServiceTabType implements WireEnum {
    /**
     * 普通样式
     */
    VCSTT_NORMAL(1),

    /**
     * 列表样式
     */
    VCSTT_LIST(2);

    public static final ProtoAdapter<VipCustomerServiceTabType> ADAPTER = new ProtoAdapter_VipCustomerServiceTabType();

    private final int value;

    private VipCustomerServiceTabType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static VipCustomerServiceTabType fromValue(int value) {
        // Any number other than 1 and 2, including 0, gives null rather than a constant.
        switch (value) {
            case 1:
                return VipCustomerServiceTabType.VCSTT_NORMAL;
            case 2:
                return VipCustomerServiceTabType.VCSTT_LIST;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_VipCustomerServiceTabType extends EnumAdapter<VipCustomerServiceTabType> {
        ProtoAdapter_VipCustomerServiceTabType() {
            super(VipCustomerServiceTabType.class);
        }

        @Override
        protected VipCustomerServiceTabType fromValue(int value) {
            // The adapter resolves numbers only through the public fromValue above, so a new
            // constant needs a case there before it can decode.
            return VipCustomerServiceTabType.fromValue(value);
        }
    }

    public static final class Builder {
        public VipCustomerServiceTabType build() {
            // Always returns VCSTT_NORMAL; VipCustomerServiceTab.getType uses this as its fallback
            // for an unset type.
            return VipCustomerServiceTabType.VCSTT_NORMAL;
        }
    }
}
