/*
 * Maps message status numbers 0 through 10 to enum constants and back, with ADAPTER letting
 * protobuf code read and write the field as a number through fromValue and getValue.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MessageStatus implements WireEnum {
    OK(0),
    CHAT_FROM_DEL(1),
    CHAT_TO_DEL(2),
    CHAT_RECALL(3),
    GROUP_ADMIN_RECALL(4),
    GROUP_FROM_RECALL(5),
    /**
     * Declared before SYS_DEL although its number is 9, so ordinal() does not match getValue()
     * here; serialized data must use the number.
     */
    GROUP_DEL(9),
    SYS_DEL(6),
    RESERVED1(7),
    RESERVED2(8),
    CHAT_BOTH_DEL(10);

    public static final ProtoAdapter<MessageStatus> ADAPTER = new ProtoAdapter_MessageStatus();
    private final int value;

    MessageStatus(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Returns null for any number outside 0 to 10, including negatives, so a caller must handle an
     * unrecognized status.
     */
    public static MessageStatus fromValue(int i) {
        switch (i) {
            case 0:
                return OK;
            case 1:
                return CHAT_FROM_DEL;
            case 2:
                return CHAT_TO_DEL;
            case 3:
                return CHAT_RECALL;
            case 4:
                return GROUP_ADMIN_RECALL;
            case 5:
                return GROUP_FROM_RECALL;
            case 6:
                return SYS_DEL;
            case 7:
                return RESERVED1;
            case 8:
                return RESERVED2;
            case 9:
                return GROUP_DEL;
            case 10:
                return CHAT_BOTH_DEL;
            default:
                return null;
        }
    }

    private static final class ProtoAdapter_MessageStatus extends EnumAdapter<MessageStatus> {
        ProtoAdapter_MessageStatus() {
            super(MessageStatus.class);
        }

        @Override
        protected MessageStatus fromValue(int i) {
            return MessageStatus.fromValue(i);
        }
    }

    public static final class Builder {
        /**
         * Holds no state; build() always gives OK, which is number 0.
         */
        public MessageStatus build() {
            return MessageStatus.OK;
        }
    }
}
