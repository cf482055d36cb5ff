/*
 * Enum of two client platforms, carried on the wire as the numbers 1 and 2, with an adapter that
 * maps numbers back to constants through fromValue.
 */
package com.evteria.live.proto.Gift;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Platform
        implements WireEnum {
    /**
     * The number in parentheses is what getValue returns and what gets encoded.
     */
    IOS(1),
    ANDROID(2);

    private final int value;

    public static final ProtoAdapter<Platform> ADAPTER = new ProtoAdapter_VideoGiftApi_Platform();

    private Platform(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static Platform fromValue(int value) {
        switch (value) {
            case 1:
                return IOS;
            case 2:
                return ANDROID;
            default:
                // Any number other than 1 or 2, such as 0 or 3, gives null.
                return null;
        }
    }

    public static final class Builder {
        public Platform build() {
            // Always yields IOS; nothing on the builder can change it.
            return IOS;
        }
    }

    /**
     * The number-to-constant lookup is delegated to Platform.fromValue, so a new constant also
     * needs a matching case there.
     */
    private static final class ProtoAdapter_VideoGiftApi_Platform extends EnumAdapter<Platform> {
        ProtoAdapter_VideoGiftApi_Platform() {
            super(Platform.class);
        }

        @Override
        protected Platform fromValue(int value) {
            return Platform.fromValue(value);
        }
    }
}
