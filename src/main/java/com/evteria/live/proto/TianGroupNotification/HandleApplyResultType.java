/*
 * Encodes the outcomes of handling a join application as wire integers 1 through 4.
 * HandleJoinGroupNotify stores one in its result field. When the field is absent it falls back to
 * Builder's A_UNDO, and it keeps unrecognised integers as unknown fields rather than dropping
 * them.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum HandleApplyResultType implements WireEnum {
    A_UNDO(1),
    A_PASS(2),
    A_REFUSE(3),
    A_DONE(4);

    public static final ProtoAdapter<HandleApplyResultType> ADAPTER = new HandleApplyResultTypeAdapter();
    private final int value;

    /**
     * Wire's EnumAdapter calls fromValue while decoding. When that returns null, it throws
     * EnumConstantNotFoundException carrying the raw integer.
     */
    private static final class HandleApplyResultTypeAdapter extends EnumAdapter<HandleApplyResultType> {
        HandleApplyResultTypeAdapter() {
            super(HandleApplyResultType.class);
        }

        @Override
        protected HandleApplyResultType fromValue(int value) {
            return HandleApplyResultType.fromValue(value);
        }
    }

    private HandleApplyResultType(int value) {
        this.value = value;
    }

    /**
     * Zero is not mapped, so a raw 0 gives null here, unlike GroupRole, where 0 is NONE.
     */
    public static HandleApplyResultType fromValue(int value) {
        HandleApplyResultType type;
        switch (value) {
            case 1: {
                type = HandleApplyResultType.A_UNDO;
                break;
            }
            case 2: {
                type = HandleApplyResultType.A_PASS;
                break;
            }
            case 3: {
                type = HandleApplyResultType.A_REFUSE;
                break;
            }
            case 4: {
                type = HandleApplyResultType.A_DONE;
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
     * Returns A_UNDO, the same constant HandleJoinGroupNotify exposes as DEFAULT_RESULT.
     */
    public static final class Builder {
        public HandleApplyResultType build() {
            return HandleApplyResultType.A_UNDO;
        }
    }

}
