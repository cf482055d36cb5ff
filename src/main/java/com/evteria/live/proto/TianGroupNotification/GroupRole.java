/*
 * Maps group member roles to wire integers 0 through 3, with the same adapter, lookup and builder
 * default as the other enums in this package. Unlike them, 0 is a real constant here, so a zero on
 * the wire decodes to NONE instead of failing.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GroupRole implements WireEnum {
    NONE(0),
    OWNER(1),
    ADMIN(2),
    COMMON(3);

    public static final ProtoAdapter<GroupRole> ADAPTER = new GroupRoleAdapter();
    private final int value;

    private static final class GroupRoleAdapter extends EnumAdapter<GroupRole> {
        GroupRoleAdapter() {
            super(GroupRole.class);
        }

        @Override
        protected GroupRole fromValue(int value) {
            return GroupRole.fromValue(value);
        }
    }

    private GroupRole(int value) {
        this.value = value;
    }

    /**
     * Any value outside 0 to 3 returns null, which the adapter reports as an unknown constant.
     */
    public static GroupRole fromValue(int value) {
        GroupRole role;
        switch (value) {
            case 0: {
                role = GroupRole.NONE;
                break;
            }
            case 1: {
                role = GroupRole.OWNER;
                break;
            }
            case 2: {
                role = GroupRole.ADMIN;
                break;
            }
            case 3: {
                role = GroupRole.COMMON;
                break;
            }
            default: {
                role = null;
            }
        }

        return role;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * The default is NONE, the constant for 0.
     */
    public static final class Builder {
        public GroupRole build() {
            return GroupRole.NONE;
        }
    }

}
