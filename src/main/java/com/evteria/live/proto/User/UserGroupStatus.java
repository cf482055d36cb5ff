/*
 * Defines an enum of four group states carrying the protobuf numbers 1 to 4. fromValue maps a
 * number back to its constant, and the nested EnumAdapter relies on it to decode these values with
 * Wire.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserGroupStatus implements WireEnum {
    U_UNDER_REVIEW(1), U_PASS(2), U_DENY(3), U_QUIT(4);

    public static final ProtoAdapter<UserGroupStatus> ADAPTER = new ProtoAdapter_UserGroupStatus();
    private final int value;

    UserGroupStatus(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number outside 1 to 4, such as 0 or 5.
     */
    public static UserGroupStatus fromValue(int value) {
        switch (value) {
            case 1:
                return U_UNDER_REVIEW;
            case 2:
                return U_PASS;
            case 3:
                return U_DENY;
            case 4:
                return U_QUIT;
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
         * Always returns U_UNDER_REVIEW.
         */
        public UserGroupStatus build() {
            return U_UNDER_REVIEW;
        }
    }

    private static final class ProtoAdapter_UserGroupStatus extends EnumAdapter<UserGroupStatus> {
        ProtoAdapter_UserGroupStatus() {
            super(UserGroupStatus.class);
        }

        @Override
        protected UserGroupStatus fromValue(int value) {
            return UserGroupStatus.fromValue(value);
        }
    }
}
