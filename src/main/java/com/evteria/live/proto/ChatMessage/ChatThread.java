/*
 * Defines an immutable conversation thread that groups a peer id, an unread count, a highest
 * sequence number and a list of ChatMessage values, and encodes to and decodes from protobuf
 * through Wire. Scalar fields follow the same null-means-absent pattern as ChatMessage, with
 * defaulting getters and has-methods. The message list is repeated: decode appends one ChatMessage
 * per tag-4 entry into the builder's mutable list, and the constructor stores it as an
 * unmodifiable list. Encoding, size computation and redaction each delegate the nested messages to
 * ChatMessage.ADAPTER.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class ChatThread extends Message<ChatThread, ChatThread.Builder> {
    /**
     * The codec for this type, used by toByteArray, parseFrom and the base Message class.
     */
    public static final ProtoAdapter<ChatThread> ADAPTER = new ProtoAdapter_ChatThread();

    private static final long serialVersionUID = 0L;

    /**
     * Fallbacks the getters return when a scalar field is null.
     */
    public static final Long DEFAULT_UID = 0L;

    /**
     * unread_count is a UINT32 held in a signed Integer, so counts at or above 2^31 would read as
     * negative.
     */
    public static final Integer DEFAULT_UNREAD_COUNT = 0;

    public static final Long DEFAULT_MAX_SEQ = 0L;

    /**
     * 该对话线程的会话对象 uid
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    /**
     * 该对话线程的未读消息数
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer unread_count;

    /**
     * 该对话线程的所有消息最大序号
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long max_seq;

    /**
     * Repeated field: each element is written as its own tag-4 entry holding a length-delimited
     * ChatMessage.
     */
    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.ChatMessage.ChatMessage#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ChatMessage> chat_message;

    public ChatThread(Long uid, Integer unreadCount, Long maxSeq, List<ChatMessage> chatMessage) {
        // Records no unknown fields; the given list is still copied by the full constructor.
        this(uid, unreadCount, maxSeq, chatMessage, ByteString.EMPTY);
    }

    public ChatThread(Long uid, Integer unreadCount, Long maxSeq, List<ChatMessage> chatMessage, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.unread_count = unreadCount;
        this.max_seq = maxSeq;
        // Keeps an unmodifiable copy, so later changes to the caller's list or to a builder's list
        // do not reach this message.
        this.chat_message = Internal.immutableCopyOf("chat_message", chatMessage);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.unread_count = unread_count;
        builder.max_seq = max_seq;
        // The builder gets a mutable copy so it can add or replace messages without touching this
        // instance's unmodifiable list.
        builder.chat_message = Internal.copyOf("chat_message", chat_message);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChatThread)) return false;
        ChatThread o = (ChatThread) other;
        // The list is compared with List.equals, so order matters and each element is compared
        // with ChatMessage.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(unread_count, o.unread_count)
                && Internal.equals(max_seq, o.max_seq)
                && chat_message.equals(o.chat_message);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (unread_count != null ? unread_count.hashCode() : 0);
            result = result * 37 + (max_seq != null ? max_seq.hashCode() : 0);
            // The list's hash folds in each ChatMessage's cached hash; as in ChatMessage, a total
            // of 0 is recomputed on each call.
            result = result * 37 + chat_message.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (unread_count != null) builder.append(", unread_count=").append(unread_count);
        if (max_seq != null) builder.append(", max_seq=").append(max_seq);
        // An empty list is left out, so a thread with only uid 7 prints "ChatThread{uid=7}".
        if (!chat_message.isEmpty()) builder.append(", chat_message=").append(chat_message);
        return builder.replace(0, 2, "ChatThread{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ChatThread parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * 该对话线程的会话对象 uid
     */
    public Long getUid() {
        // Returns 0 for both an absent uid and a uid set to 0; hasUid separates them.
        return uid == null ? DEFAULT_UID : uid;
    }

    /**
     * 该对话线程的未读消息数
     */
    public Integer getUnreadCount() {
        return unread_count == null ? DEFAULT_UNREAD_COUNT : unread_count;
    }

    /**
     * 该对话线程的所有消息最大序号
     */
    public Long getMaxSeq() {
        return max_seq == null ? DEFAULT_MAX_SEQ : max_seq;
    }

    public List<ChatMessage> getChatMessageList() {
        if (this.chat_message == null) {
            return new ArrayList<ChatMessage>();
        }
        return this.chat_message;
    }

    /**
     * 该对话线程的会话对象 uid
     */
    public boolean hasUid() {
        return uid != null;
    }

    /**
     * 该对话线程的未读消息数
     */
    public boolean hasUnreadCount() {
        return unread_count != null;
    }

    /**
     * 该对话线程的所有消息最大序号
     */
    public boolean hasMaxSeq() {
        return max_seq != null;
    }

    public boolean hasChatMessageList() {
        return chat_message != null;
    }

    public static final class Builder extends Message.Builder<ChatThread, Builder> {
        public Long uid;

        public Integer unread_count;

        public Long max_seq;

        public List<ChatMessage> chat_message;

        public Builder() {
            // Starts with an empty mutable list so decode can append messages one by one.
            chat_message = Internal.newMutableList();
        }

        /**
         * 该对话线程的会话对象 uid
         */
        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        /**
         * 该对话线程的未读消息数
         */
        public Builder setUnreadCount(Integer unreadCount) {
            this.unread_count = unreadCount;
            return this;
        }

        /**
         * 该对话线程的所有消息最大序号
         */
        public Builder setMaxSeq(Long maxSeq) {
            this.max_seq = maxSeq;
            return this;
        }

        /**
         * Replaces the builder's list with the given one instead of appending to it, and keeps
         * that list object itself until build() copies it.
         */
        public Builder addAllChatMessage(List<ChatMessage> chatMessage) {
            Internal.checkElementsNotNull(chatMessage);
            this.chat_message = chatMessage;
            return this;
        }

        @Override
        public ChatThread build() {
            // Unknown fields gathered during decode are passed on so they are re-encoded later.
            return new ChatThread(uid, unread_count, max_seq, chat_message, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChatThread extends ProtoAdapter<ChatThread> {
        ProtoAdapter_ChatThread() {
            super(FieldEncoding.LENGTH_DELIMITED, ChatThread.class);
        }

        @Override
        public int encodedSize(ChatThread value) {
            // Must match encode: three optional scalars, each nested message with its tag and
            // length prefix, then the raw unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.unread_count)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.max_seq)
                    + ChatMessage.ADAPTER.asRepeated().encodedSizeWithTag(4, value.chat_message)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChatThread value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.unread_count);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.max_seq);
            // Writes one tag-4 entry per list element in list order; an empty list writes nothing.
            ChatMessage.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.chat_message);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChatThread decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setUnreadCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setMaxSeq(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        // Each tag-4 occurrence adds one message, so wire order becomes list
                        // order; scalar tags 1 to 3 instead keep the last value seen.
                        builder.chat_message.add(ChatMessage.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read by wire type and kept as unknown fields for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ChatThread redact(ChatThread value) {
            Builder builder = value.newBuilder();
            // Runs ChatMessage's redaction on every nested message, stripping their unknown
            // fields, before clearing this thread's own.
            Internal.redactElements(builder.chat_message, ChatMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
