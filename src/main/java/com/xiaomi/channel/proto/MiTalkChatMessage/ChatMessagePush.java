/*
 * Wraps one ChatMessage and an optional boolean flag as a protobuf message whose tag 1 is the
 * nested chat message, written as a length-delimited submessage by ChatMessage.ADAPTER. Decoding
 * reads tags into the nested Builder and then builds, keeping unrecognized tags as raw bytes.
 * Encoding writes tag 1, tag 2, and then those bytes. getChatMsg substitutes an empty message when
 * the nested one is absent.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ChatMessagePush extends Message<ChatMessagePush, ChatMessagePush.Builder> {
    /**
     * Shared adapter used by the constructors, toByteArray and parseFrom.
     */
    public static final ProtoAdapter<ChatMessagePush> ADAPTER = new ProtoAdapter_ChatMessagePush();
    public static final Boolean DEFAULT_GREET = false;
    private static final long serialVersionUID = 0;
    /**
     * Marked required in its annotation and encoded with ChatMessage's own adapter as a nested
     * message.
     */
    @WireField(adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.ChatMessage#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final ChatMessage chat_msg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean greet;

    public ChatMessagePush(ChatMessage chat_msg, Boolean greet) {
        this(chat_msg, greet, ByteString.EMPTY);
    }

    public ChatMessagePush(ChatMessage chat_msg, Boolean greet, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.chat_msg = chat_msg;
        this.greet = greet;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.chat_msg = this.chat_msg;
        builder.greet = this.greet;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only when the unknown bytes, the nested message (by ChatMessage.equals) and greet all
     * match; a null greet differs from false.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ChatMessagePush)) {
            return false;
        }
        ChatMessagePush o = (ChatMessagePush) other;
        return unknownFields().equals(o.unknownFields()) && this.chat_msg.equals(o.chat_msg) && Internal.equals(this.greet, o.greet);
    }

    /**
     * Cached in the inherited field as in ChatMessage, with 0 meaning not yet computed; folds the
     * unknown bytes, the nested message's hash and greet with multiplier 37.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = (((unknownFields().hashCode() * 37) + this.chat_msg.hashCode()) * 37) + (this.greet != null ? this.greet.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * chat_msg is always appended, printing null when absent, and replace drops the leading comma,
     * e.g. ChatMessagePush{chat_msg=ChatMessage{from=5}, greet=true}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", chat_msg=").append(this.chat_msg);
        if (this.greet != null) {
            builder.append(", greet=").append(this.greet);
        }
        return builder.replace(0, 2, "ChatMessagePush{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ChatMessagePush parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Builds a new empty ChatMessage on each call when absent, so two calls return equal but
     * distinct objects; hasChatMsg tells the two cases apart.
     */
    public ChatMessage getChatMsg() {
        if (this.chat_msg == null) {
            return new ChatMessage.Builder().build();
        }
        return this.chat_msg;
    }

    public Boolean getGreet() {
        if (this.greet == null) {
            return DEFAULT_GREET;
        }
        return this.greet;
    }

    public boolean hasChatMsg() {
        return this.chat_msg != null;
    }

    public boolean hasGreet() {
        return this.greet != null;
    }

    private static final class ProtoAdapter_ChatMessagePush extends ProtoAdapter<ChatMessagePush> {
        public ProtoAdapter_ChatMessagePush() {
            super(FieldEncoding.LENGTH_DELIMITED, ChatMessagePush.class);
        }

        /**
         * The nested size includes its key and length prefix. Example: a chat_msg whose own
         * encoding is 3 bytes costs 5 bytes (one key byte, one length byte, three body bytes), and
         * a present greet adds 2 more.
         */
        public int encodedSize(ChatMessagePush value) {
            return ChatMessage.ADAPTER.encodedSizeWithTag(1, value.chat_msg) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.greet) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ChatMessagePush value) throws IOException {
            ChatMessage.ADAPTER.encodeWithTag(writer, 1, value.chat_msg);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.greet);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Tag 1 reads a nested ChatMessage bounded by its length prefix; if tag 1 appears twice,
         * the later message replaces the earlier one rather than merging with it.
         */
        public ChatMessagePush decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setChatMsg(ChatMessage.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.setGreet(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are kept as raw encoded bytes, so encode writes
                            // them out again after tags 1 and 2.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Redacts the nested message too, which drops its unknown bytes, and then clears this
         * message's own unknown bytes.
         */
        public ChatMessagePush redact(ChatMessagePush value) {
            Builder builder = value.newBuilder();
            builder.chat_msg = ChatMessage.ADAPTER.redact(builder.chat_msg);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder; build copies the current values and collected unknown fields into a new
     * message without validating them.
     */
    public static final class Builder extends Message.Builder<ChatMessagePush, Builder> {
        public ChatMessage chat_msg;
        public Boolean greet;

        public Builder setChatMsg(ChatMessage chat_msg) {
            this.chat_msg = chat_msg;
            return this;
        }

        public Builder setGreet(Boolean greet) {
            this.greet = greet;
            return this;
        }

        public ChatMessagePush build() {
            ChatMessagePush chatMessagePush = new ChatMessagePush(this.chat_msg, this.greet, super.buildUnknownFields());
            return chatMessagePush;
        }
    }
}
