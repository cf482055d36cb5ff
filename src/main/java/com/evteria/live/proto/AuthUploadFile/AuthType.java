/*
 * Maps nine upload authorization kinds to the integer codes 0 through 8 used on the wire. ADAPTER
 * converts codes to constants through fromValue, which returns null for any other code. The nested
 * Builder always yields DEFAULT.
 */
package com.evteria.live.proto.AuthUploadFile;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AuthType implements WireEnum {
    DEFAULT(0),
    HEAD(1),
    LOG(2),
    PIC(3),
    ANIMATION(4),
    USER_PIC(5),
    USER_ID(6),
    USER_VIDEO(7),
    USER_WALLPAPER(8);
    
    public static final ProtoAdapter<AuthType> ADAPTER;
    private final int value;

    /**
     * EnumAdapter calls fromValue(int), which this class forwards through fromIntValue to the
     * enum's own switch.
     */
    private static final class AuthTypeAdapter extends EnumAdapter {
        protected WireEnum fromValue(int x0) {
            return fromIntValue(x0);
        }

        AuthTypeAdapter() {
            super(AuthType.class);
        }

        protected AuthType fromIntValue(int value) {
            return AuthType.fromValue(value);
        }
    }

    public static final class Builder {
        public AuthType build() {
            return AuthType.DEFAULT;
        }
    }

    static {
        ADAPTER = new AuthTypeAdapter();
    }

    /**
     * Looks up a constant by its wire code; for example, 5 gives USER_PIC, while 9 or -1 gives
     * null.
     */
    public static AuthType fromValue(int value) {
        switch (value) {
            case 0:
                return DEFAULT;
            case 1:
                return HEAD;
            case 2:
                return LOG;
            case 3:
                return PIC;
            case 4:
                return ANIMATION;
            case 5:
                return USER_PIC;
            case 6:
                return USER_ID;
            case 7:
                return USER_VIDEO;
            case 8:
                return USER_WALLPAPER;
            default:
                return null;
        }
    }

    private AuthType(int value) {
        this.value = value;
    }

    /**
     * Returns the wire code fixed at construction, such as 3 for PIC.
     */
    public int getValue() {
        return this.value;
    }
}
