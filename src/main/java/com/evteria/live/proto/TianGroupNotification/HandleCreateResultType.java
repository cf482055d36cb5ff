/*
 * A two-valued outcome for handling a group creation, encoded as 1 or 2, with the adapter
 * delegating lookups to fromValue.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum HandleCreateResultType implements WireEnum {
    C_PASS(1),
    C_DENY(2);

    public static final ProtoAdapter<HandleCreateResultType> ADAPTER = new HandleCreateResultTypeAdapter();
    private final int value;

    private static final class HandleCreateResultTypeAdapter extends EnumAdapter<HandleCreateResultType> {
        HandleCreateResultTypeAdapter() {
            super(HandleCreateResultType.class);
        }

        @Override
        protected HandleCreateResultType fromValue(int value) {
            return HandleCreateResultType.fromValue(value);
        }
    }

    private HandleCreateResultType(int value) {
        this.value = value;
    }

    /**
     * Only 1 and 2 resolve. For example, 0 or 3 give null, which Wire's EnumAdapter reports as
     * EnumConstantNotFoundException during decoding.
     */
    public static HandleCreateResultType fromValue(int value) {
        HandleCreateResultType type;
        switch (value) {
            case 1: {
                type = HandleCreateResultType.C_PASS;
                break;
            }
            case 2: {
                type = HandleCreateResultType.C_DENY;
                break;
            }
            default: {
                type = null;
            }
        }

        return type;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Returns C_PASS, so code that falls back through this builder reports a pass rather than
     * absence.
     */
    public static final class Builder {
        public HandleCreateResultType build() {
            return HandleCreateResultType.C_PASS;
        }
    }

}
