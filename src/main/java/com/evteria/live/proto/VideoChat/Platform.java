/*
 * Names the client platforms as Wire enum constants with their wire numbers and provides the
 * adapter that decodes a number back to a constant.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Platform implements WireEnum {
    /**
     * ios
     */
    IOS(1),

    /**
     * android
     */
    ANDROID(2);

    public static final ProtoAdapter<Platform> ADAPTER = new ProtoAdapter_Platform();

    private final int value;

    Platform(int value) {
        this.value = value;
    }

    /**
     * Only 1 and 2 map to a constant. 0 and every other number return null, so no platform stands
     * for an unset value.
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

    @Override
    public int getValue() {
        return value;
    }

    public static final class Builder {
        public Platform build() {
            // Always returns IOS, wire number 1.
            return IOS;
        }
    }

    private static final class ProtoAdapter_Platform extends EnumAdapter<Platform> {
        ProtoAdapter_Platform() {
            super(Platform.class);
        }

        @Override
        protected Platform fromValue(int value) {
            return Platform.fromValue(value);
        }
    }
}
