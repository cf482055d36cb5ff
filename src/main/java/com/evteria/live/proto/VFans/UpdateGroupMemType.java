/*
 * Binds four member-update actions to protobuf numbers 1 to 4 for Wire. The nested adapter
 * resolves incoming numbers through fromValue().
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * What an update of a fan-group member does: promote to admin, demote, set the gag flag, or remove the member.
 */
public enum UpdateGroupMemType implements WireEnum {
    SET_ADMIN(1),
    CANCEL_ADMIN(2),
    SET_FORBID_NOISE(3),
    REMOVE_MEMBER(4);

    public static final ProtoAdapter<UpdateGroupMemType> ADAPTER = new UpdateGroupMemType.ProtoAdapter_UpdateGroupMemType();

    private final int value;

    UpdateGroupMemType(int value) {
        this.value = value;
    }

    /**
     * Any number outside 1 to 4 returns null, which EnumAdapter's decode reports as an unknown
     * enum constant.
     */
    public static UpdateGroupMemType fromValue(int value) {
        switch (value) {
            case 1:
                return SET_ADMIN;
            case 2:
                return CANCEL_ADMIN;
            case 3:
                return SET_FORBID_NOISE;
            case 4:
                return REMOVE_MEMBER;
            default:
                return null;
        }
    }

    /**
     * This is the number written on the wire. It matches the UpdateGroupMemType row of ENUMS in
     * VFansProto.
     */
    @Override
    public int getValue() {
        return this.value;
    }

    private static final class ProtoAdapter_UpdateGroupMemType extends EnumAdapter<UpdateGroupMemType> {
        ProtoAdapter_UpdateGroupMemType() {
            super(UpdateGroupMemType.class);
        }

        @Override
        protected UpdateGroupMemType fromValue(int value) {
            return UpdateGroupMemType.fromValue(value);
        }
    }

    public static final class Builder {
        public Builder() {
        }

        /**
         * Always returns SET_ADMIN, the constant numbered 1.
         */
        public UpdateGroupMemType build() {
            return UpdateGroupMemType.SET_ADMIN;
        }
    }
}
