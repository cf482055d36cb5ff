/*
 * Names the roles a requester can have as protobuf enum constants with wire numbers 0 to 2;
 * ADAPTER maps numbers to constants through fromValue and back through getValue.
 */
package com.evteria.live.proto.Share;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoleType implements WireEnum {
    NONE(0),

    ANCHOR(1),

    VISITOR(2);

    public static final ProtoAdapter<RoleType> ADAPTER = new RoleTypeAdapter();

    private final int value;

    private RoleType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static RoleType fromValue(int value) {
        // Numbers other than 0, 1 and 2 give null, which the adapter reports as an unknown enum
        // value rather than a constant.
        switch(value) {
        case 0: 
            return NONE;
        case 1: 
            return ANCHOR;
        case 2: 
            return VISITOR;
        default: 
            return null;
        }
    }

    public int getValue() {
        return value;
    }

    private static final class RoleTypeAdapter extends EnumAdapter<RoleType> {
        RoleTypeAdapter() {
            super(RoleType.class);
        }

        protected RoleType fromValue(int value) {
            return RoleType.fromValue(value);
        }
    }

    public static final class Builder {
        /**
         * Returns NONE, the constant whose value is 0.
         */
        public RoleType build() {
            return NONE;
        }
    }
}
