/*
 * Defines the wire enum for resource types, with a single constant, ENGINE, carried as the number
 * 1, and an adapter that maps numbers back to constants through fromValue.
 */
package com.evteria.live.proto.UpdateResource;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ResourceType implements WireEnum {
    ENGINE(1);

    public static final ProtoAdapter<ResourceType> ADAPTER = new ProtoAdapter_ResourceType();

    private final int value;

    ResourceType(int value) {
        this.value = value;
    }

    /**
     * Any number other than 1 maps to null; for example, 2 gives null.
     */
    public static ResourceType fromValue(int value) {
        switch (value) {
            case 1:
                return ENGINE;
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
         * Always yields ENGINE, the only constant.
         */
        public ResourceType build() {
            return ENGINE;
        }

    }

    private static final class ProtoAdapter_ResourceType extends EnumAdapter<ResourceType> {
        ProtoAdapter_ResourceType() {
            super(ResourceType.class);
        }

        @Override
        protected ResourceType fromValue(int value) {
            return ResourceType.fromValue(value);
        }
    }
}
