/*
 * Maps sixteen payment kinds to protobuf numbers 1 through 16 and back, for the nested EnumAdapter
 * to use when reading and writing values of this type. fromValue is a switch over those numbers:
 * 0, negatives and anything above 16 fall to the default branch and yield null, which signals an
 * unknown value to the adapter.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PayType
        implements WireEnum {
    IAP(1),
    WEIXIN(2),
    ALIPAY(3),
    NORLATIX(4),
    SYSTEM(5),
    OPERATE(6),
    DIRECT(7),
    PAYU(8),
    PAYPAU(9),
    GO_PLAY(10),
    PAYPAL(11),
    MIWALLET(12),
    PAYTM(13),
    CODA_IDR_DCB(14),
    CODA_IDR_ATM(15),
    FORTUMO(16);

    public static final ProtoAdapter<PayType> ADAPTER = new ProtoAdapter_PayType();
    private final int value;

    private PayType(int value) {
        this.value = value;
    }

    /**
     * Adding a constant needs a matching case here, or its number decodes to null.
     */
    public static PayType fromValue(int value) {
        switch (value) {
            default:
                return null;
            case 1:
                return IAP;
            case 2:
                return WEIXIN;
            case 3:
                return ALIPAY;
            case 4:
                return NORLATIX;
            case 5:
                return SYSTEM;
            case 6:
                return OPERATE;
            case 7:
                return DIRECT;
            case 8:
                return PAYU;
            case 9:
                return PAYPAU;
            case 10:
                return GO_PLAY;
            case 11:
                return PAYPAL;
            case 12:
                return MIWALLET;
            case 13:
                return PAYTM;
            case 14:
                return CODA_IDR_DCB;
            case 15:
                return CODA_IDR_ATM;
            case 16:
                return FORTUMO;
        }
    }

    /**
     * Returns the number given in the constant's declaration, not its ordinal; here each value is
     * one more than the ordinal, e.g. IAP has ordinal 0 and value 1.
     */
    public int getValue() {
        return this.value;
    }

    /**
     * build always returns IAP, the constant numbered 1.
     */
    public static final class Builder {
        public PayType build() {
            return PayType.IAP;
        }
    }

    private static final class ProtoAdapter_PayType extends EnumAdapter<PayType> {
        ProtoAdapter_PayType() {
            super(PayType.class);
        }

        protected PayType fromValue(int value) {
            return PayType.fromValue(value);
        }
    }
}
