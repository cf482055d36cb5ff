/*
 * Wire enum listing four account kinds, each bound to the integer written on the wire. ADAPTER
 * decodes numbers through fromValue, and the nested Builder always yields UNDEFINE, the constant
 * valued 0.
 */
package com.evteria.live.proto.Signal;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AccountType implements WireEnum {
    UNDEFINE(0),
    VUID(1),
    PHONENUMBER(2),
    MIACCOUT_PHONENUMBER(3);

    public static final ProtoAdapter<AccountType> ADAPTER = new AccountTypeAdapter();

    private final int value;

    private static final class AccountTypeAdapter extends EnumAdapter {
        AccountTypeAdapter() {
            super(AccountType.class);
        }

        @Override
        protected WireEnum fromValue(int value) {
            return toAccountType(value);
        }

        protected AccountType toAccountType(int value) {
            // Any number outside 0 to 3 comes back null here, and Wire's EnumAdapter turns that
            // null into an EnumConstantNotFoundException during decode.
            return AccountType.fromValue(value);
        }
    }

    public static final class Builder {
        public AccountType build() {
            return AccountType.UNDEFINE;
        }
    }

    AccountType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Matches explicit numbers rather than ordinals, so reordering the constants leaves decoding
     * unchanged; for example 2 gives PHONENUMBER and 7 gives null.
     */
    public static AccountType fromValue(int value) {
        switch (value) {
            case 1:
                return VUID;
            case 2:
                return PHONENUMBER;
            case 3:
                return MIACCOUT_PHONENUMBER;
            case 0:
                return UNDEFINE;
            default:
                return null;
        }
    }
}
