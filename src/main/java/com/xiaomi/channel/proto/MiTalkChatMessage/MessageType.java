/*
 * Maps message kind numbers to enum constants and back: 1 through 19 run in sequence and 99 stands
 * alone as SYSTEM. ADAPTER routes protobuf enum decoding through fromValue so a number read from
 * the wire becomes a constant, and getValue gives the number to write.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MessageType implements WireEnum {
    TEXT(1),
    IMAGE(2),
    AUDIO(3),
    SMILEY(4),
    VIDEO(5),
    USERCARD(6),
    LOCATION(7),
    GROUPCARD(8),
    CONTACTCARD(9),
    AFILE(10),
    ATMSG(11),
    AUDIT(12),
    CUSTOME_SMILEY(13),
    SHARE(14),
    VOIP_AUDIO(15),
    VOIP_VIDEO(16),
    FAST_CHAT(17),
    FAST_CHAT_SYSTEM(18),
    GAME(19),
    /**
     * Numbered 99, not 20, so for this constant getValue() is not ordinal() plus one as it is for
     * TEXT through GAME.
     */
    SYSTEM(99);

    public static final ProtoAdapter<MessageType> ADAPTER = new ProtoAdapter_MessageType();
    private final int value;

    MessageType(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    public static MessageType fromValue(int i) {
        // 99 is checked before the switch, which then covers only the contiguous range 1 to 19.
        if (i == 99) {
            return SYSTEM;
        }
        switch (i) {
            case 1:
                return TEXT;
            case 2:
                return IMAGE;
            case 3:
                return AUDIO;
            case 4:
                return SMILEY;
            case 5:
                return VIDEO;
            case 6:
                return USERCARD;
            case 7:
                return LOCATION;
            case 8:
                return GROUPCARD;
            case 9:
                return CONTACTCARD;
            case 10:
                return AFILE;
            case 11:
                return ATMSG;
            case 12:
                return AUDIT;
            case 13:
                return CUSTOME_SMILEY;
            case 14:
                return SHARE;
            case 15:
                return VOIP_AUDIO;
            case 16:
                return VOIP_VIDEO;
            case 17:
                return FAST_CHAT;
            case 18:
                return FAST_CHAT_SYSTEM;
            case 19:
                return GAME;
            // Zero, 20 to 98, 100 and above, and negatives all yield null.
            default:
                return null;
        }
    }

    private static final class ProtoAdapter_MessageType extends EnumAdapter<MessageType> {
        ProtoAdapter_MessageType() {
            super(MessageType.class);
        }

        @Override
        protected MessageType fromValue(int i) {
            return MessageType.fromValue(i);
        }
    }

    public static final class Builder {
        /**
         * Stateless; build() always returns TEXT, number 1.
         */
        public MessageType build() {
            return MessageType.TEXT;
        }
    }
}
