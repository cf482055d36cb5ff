/*
 * Lists the two platforms with their protobuf numbers, 1 and 2, and supplies a Wire enum adapter
 * that maps a decoded number back through fromValue.
 */
package com.evteria.live.proto.Effect;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Platform implements WireEnum {
    IOS(1),
    ANDROID(2);
    
    public static final ProtoAdapter<Platform> ADAPTER = new PlatformAdapter();
    private final int value;

    /**
     * Carries no state; build returns IOS on every call.
     */
    public static final class Builder {
        public Platform build() {
            return Platform.IOS;
        }
    }

    private static final class PlatformAdapter extends EnumAdapter<Platform> {
        @Override
        protected Platform fromValue(int value) {
            return platformFromValue(value);
        }

        PlatformAdapter() {
            super(Platform.class);
        }

        protected Platform platformFromValue(int value) {
            return Platform.fromValue(value);
        }
    }

    /**
     * Any number other than 1 or 2, 0 included, gives null instead of throwing; Wire's EnumAdapter
     * treats a null from fromValue as an unknown constant.
     */
    public static Platform fromValue(int value) {
        switch (value) {
            case 1:
                return IOS;
            case 2:
                return ANDROID;
            default:
                return null;
        }
    }

    private Platform(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
