/*
 * Maps group notification kinds to the wire integers 1 through 9, so protobuf messages can carry
 * them as varints. The nested adapter hands decoding to fromValue, which returns null for any
 * other integer. Wire's EnumAdapter turns that null into an EnumConstantNotFoundException, which a
 * message adapter can catch. Builder supplies CREATE as the fallback constant.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GroupNotifyType implements WireEnum {
    CREATE(1),
    APPLY_JOIN(2),
    AGREE_JOIN(3),
    DENY_JOIN(4),
    REMOVE(5),
    QUIT(6),
    DISMISS(7),
    SET_ADMIN(8),
    CANCEL_ADMIN(9);

    /**
     * Shared instance that message adapters use to read and write this enum; it writes getValue()
     * as a varint.
     */
    public static final ProtoAdapter<GroupNotifyType> ADAPTER = new GroupNotifyTypeAdapter();
    private final int value;

    private static final class GroupNotifyTypeAdapter extends EnumAdapter<GroupNotifyType> {
        GroupNotifyTypeAdapter() {
            super(GroupNotifyType.class);
        }

        @Override
        protected GroupNotifyType fromValue(int value) {
            return GroupNotifyType.fromValue(value);
        }
    }

    private GroupNotifyType(int value) {
        this.value = value;
    }

    /**
     * Switches from wire integer to constant. Zero, negative values and anything above 9 fall to
     * default and yield null, e.g. fromValue(10) returns null rather than throwing.
     */
    public static GroupNotifyType fromValue(int value) {
        GroupNotifyType type;
        switch (value) {
            case 1: {
                type = GroupNotifyType.CREATE;
                break;
            }
            case 2: {
                type = GroupNotifyType.APPLY_JOIN;
                break;
            }
            case 3: {
                type = GroupNotifyType.AGREE_JOIN;
                break;
            }
            case 4: {
                type = GroupNotifyType.DENY_JOIN;
                break;
            }
            case 5: {
                type = GroupNotifyType.REMOVE;
                break;
            }
            case 6: {
                type = GroupNotifyType.QUIT;
                break;
            }
            case 7: {
                type = GroupNotifyType.DISMISS;
                break;
            }
            case 8: {
                type = GroupNotifyType.SET_ADMIN;
                break;
            }
            case 9: {
                type = GroupNotifyType.CANCEL_ADMIN;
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
     * Returns the lowest-numbered constant, for use as the substitute when a field of this type is
     * unset.
     */
    public static final class Builder {
        public GroupNotifyType build() {
            return GroupNotifyType.CREATE;
        }
    }

}
