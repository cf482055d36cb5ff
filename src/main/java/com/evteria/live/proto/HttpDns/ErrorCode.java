/*
 * Maps the two wire values of the lookup status to enum constants and back, with an adapter that
 * the Wire library uses to read and write the field.
 */
package com.evteria.live.proto.HttpDns;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ErrorCode implements WireEnum {
    SUCCESS(0),
    ERROR(9999);
    
    public static final ProtoAdapter<ErrorCode> ADAPTER;
    private final int value;

    public static final class Builder {
        public ErrorCode build() {
            // Always yields SUCCESS; DnsResponse.getCode uses it as the default.
            return ErrorCode.SUCCESS;
        }
    }

    private static final class ErrorCodeAdapter extends EnumAdapter<ErrorCode> {
        /**
         * Both fromValue and lookupConstant end in the static ErrorCode.fromValue, so its switch
         * is the only mapping.
         */
        protected ErrorCode fromValue(int i) {
            return lookupConstant(i);
        }

        ErrorCodeAdapter() {
            super(ErrorCode.class);
        }

        protected ErrorCode lookupConstant(int i) {
            return ErrorCode.fromValue(i);
        }
    }

    static {
        ADAPTER = new ErrorCodeAdapter();
    }

    private ErrorCode(int i) {
        this.value = i;
    }

    public static ErrorCode fromValue(int i) {
        switch (i) {
            case 0:
                return SUCCESS;
            case 9999:
                return ERROR;
            default:
                // Any other number gives null, which the enum adapter reports as an unknown
                // constant; DnsResponse's decode catches that report.
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
