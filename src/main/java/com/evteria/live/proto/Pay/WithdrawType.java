/*
 * Lists the withdraw channels as protobuf enum constants with fixed wire numbers 1 to 3, and
 * supplies the Wire adapter that maps numbers back to constants.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum WithdrawType implements WireEnum {
    ALIPAY_WITHDRAW(1),
    WEIXIN_WITHDRAW(2),
    PAYPAL_WITHDRAW(3);
    
    public static final ProtoAdapter<WithdrawType> ADAPTER = new WithdrawTypeAdapter();
    private final int value;

    private static final class WithdrawTypeAdapter extends EnumAdapter<WithdrawType> {
        WithdrawTypeAdapter() {
            super(WithdrawType.class);
        }

        @Override
        protected WithdrawType fromValue(int value) {
            // Wire's EnumAdapter calls this while decoding; a null result makes decoding throw
            // EnumConstantNotFoundException.
            return WithdrawType.fromValue(value);
        }
    }

    public static final class Builder {
        public WithdrawType build() {
            return WithdrawType.ALIPAY_WITHDRAW;
        }
    }

    private WithdrawType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static WithdrawType fromValue(int value) {
        switch (value) {
            case 1:
                return ALIPAY_WITHDRAW;
            case 2:
                return WEIXIN_WITHDRAW;
            case 3:
                return PAYPAL_WITHDRAW;
            default:
                // Any number outside 1 to 3, 0 included, yields null rather than an exception.
                return null;
        }
    }
}
