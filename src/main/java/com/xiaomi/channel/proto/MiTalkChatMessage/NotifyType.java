/*
 * Maps notification kind numbers 1 through 9 to enum constants and back; ADAPTER routes protobuf
 * enum decoding through fromValue, and getValue supplies the number to encode.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum NotifyType implements WireEnum {
    /**
     * Declaration order follows the numbers here, so getValue() equals ordinal() plus one for
     * every constant.
     */
    SYNC_CHAT(1),
    SYNC_GROUP(2),
    NOTIFICATION(3),
    SYNC_CHAT_THREADS(4),
    SYNC_GROUP_THREADS(5),
    RECALL_CHAT_MSG(6),
    RECALL_GROUP_MSG(7),
    COMPOSING(8),
    SET_CHAT_MSG_STATUS(9);

    public static final ProtoAdapter<NotifyType> ADAPTER = new ProtoAdapter_NotifyType();
    private final int value;

    NotifyType(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * There is no constant for 0; it and any number below 1 or above 9 give null.
     */
    public static NotifyType fromValue(int i) {
        switch (i) {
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
                return RECALL_CHAT_MSG;
            case 7:
                return RECALL_GROUP_MSG;
            case 8:
                return COMPOSING;
            case 9:
                return SET_CHAT_MSG_STATUS;
            default:
                return null;
        }
    }

    private static final class ProtoAdapter_NotifyType extends EnumAdapter<NotifyType> {
        ProtoAdapter_NotifyType() {
            super(NotifyType.class);
        }

        @Override
        protected NotifyType fromValue(int i) {
            return NotifyType.fromValue(i);
        }
    }

    public static final class Builder {
        /**
         * Holds no fields; build() always returns SYNC_CHAT, number 1.
         */
        public NotifyType build() {
            return NotifyType.SYNC_CHAT;
        }
    }
}
