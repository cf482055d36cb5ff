/*
 * Lists eight notification kinds with fixed wire numbers 1 to 8, which getValue and fromValue map
 * in both directions. The nested adapter lets Wire read and write the enum as a number by way of
 * fromValue.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum NotifyType implements WireEnum {
    SYNC_CHAT(1),
    SYNC_GROUP(2),
    NOTIFICATION(3),
    SYNC_CHAT_THREADS(4),
    SYNC_GROUP_THREADS(5),
    DELETE_CHAT_MSG(6),
    DELETE_GROUP_MSG(7),
    COMPOSING(8);

    public static final ProtoAdapter<NotifyType> ADAPTER = new NotifyTypeAdapter();
    private final int value;

    private NotifyType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number outside 1 to 8, such as 0 or 9, so callers must handle a missing
     * constant.
     */
    public static NotifyType fromValue(int value) {
        switch (value) {
            case 1:
                return SYNC_CHAT;
            case 2:
                return SYNC_GROUP;
            case 3:
                return NOTIFICATION;
            case 4:
                return SYNC_CHAT_THREADS;
            case 5:
                return SYNC_GROUP_THREADS;
            case 6:
                return DELETE_CHAT_MSG;
            case 7:
                return DELETE_GROUP_MSG;
            case 8:
                return COMPOSING;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }

    private static final class NotifyTypeAdapter extends EnumAdapter<NotifyType> {
        NotifyTypeAdapter() {
            super(NotifyType.class);
        }

        /**
         * Delegates to the static lookup, so a decoded number outside 1 to 8 yields no constant.
         */
        protected NotifyType fromValue(int value) {
            return NotifyType.fromValue(value);
        }
    }

    public static final class Builder {
        public Builder() {
        }

        public NotifyType build() {
            // Always yields SYNC_CHAT, the constant numbered 1, since the builder holds no state.
            return NotifyType.SYNC_CHAT;
        }
    }
}
