/*
 * Names the two captcha steps, requesting and verifying, as wire values 0 and 1, and maps integers
 * back to constants for the protobuf adapter.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AuthenticationTypeEnum implements WireEnum {
    /**
     * 请求验证码
     */
    OBTAIN_CAPTCHA(0),
    /**
     * 验证验证码
     */
    VERIFY_CAPTCHA(1);

    public static final ProtoAdapter<AuthenticationTypeEnum> ADAPTER = new AuthenticationTypeEnumAdapter();

    private final int value;

    AuthenticationTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Reverse lookup used when decoding; any value other than 0 or 1 yields null rather than a
     * constant.
     */
    public static AuthenticationTypeEnum fromValue(int value) {
        switch (value) {
            case 0:
                return OBTAIN_CAPTCHA;
            case 1:
                return VERIFY_CAPTCHA;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class AuthenticationTypeEnumAdapter extends EnumAdapter<AuthenticationTypeEnum> {
        AuthenticationTypeEnumAdapter() {
            super(AuthenticationTypeEnum.class);
        }

        @Override
        protected AuthenticationTypeEnum fromValue(int value) {
            return AuthenticationTypeEnum.fromValue(value);
        }
    }

    public static final class Builder {
        public Builder() {
        }

        /**
         * Takes no settings and always returns OBTAIN_CAPTCHA, wire value 0.
         */
        public AuthenticationTypeEnum build() {
            return AuthenticationTypeEnum.OBTAIN_CAPTCHA;
        }
    }
}
