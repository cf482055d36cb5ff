/*
 * Holds one conversation thread as an immutable protobuf message for the Wire runtime: a peer, an
 * unread counter, a highest sequence number, a list of chat messages and per-thread settings.
 * Instances are made through the nested Builder, whose build call hands its fields and collected
 * unknown fields to the full constructor. The private adapter turns instances into tagged protobuf
 * bytes and back, decoding into a fresh Builder one field at a time; toByteArray and parseFrom are
 * thin wrappers around it. Getters substitute defaults for fields left null, while the has methods
 * report whether a field was actually set.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class ChatThread extends Message<ChatThread, ChatThread.Builder> {
    /**
     * Shared codec for this type; the superclass constructor, toByteArray and parseFrom all route
     * through it.
     */
    public static final ProtoAdapter<ChatThread> ADAPTER = new ProtoAdapter_ChatThread();
    /**
     * Returned by getUnreadCount when the field is null, as the Long default on the next line is
     * by getMaxSeq; a null field and an explicit 0 give the same getter result.
     */
    public static final Integer DEFAULT_UNREAD_COUNT = 0;
    public static final Long DEFAULT_MAX_SEQ = 0L;
    private static final long serialVersionUID = 0;

    /**
     * The tag numbers are what go on the wire, so changing one makes previously encoded bytes
     * decode into a different field.
     */
    @WireField(adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.MsgUser#ADAPTER", tag = 1)
    public final MsgUser peer;
    /**
     * An unsigned 32-bit value held in a signed Integer, so values above Integer.MAX_VALUE read
     * back as negative numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer unread_count;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long max_seq;
    /**
     * Repeated field: each tag-4 record in the input becomes one list element, kept in wire order.
     */
    @WireField(adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.ChatMessage#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<ChatMessage> chat_message;
    @WireField(adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.ChatUserSetting#ADAPTER", tag = 5)
    public final ChatUserSetting setting;

    public ChatThread(MsgUser peer, Integer unread_count, Long max_seq, List<ChatMessage> chat_message, ChatUserSetting setting) {
        // Convenience constructor for a message that carries no unknown fields.
        this(peer, unread_count, max_seq, chat_message, setting, ByteString.EMPTY);
    }

    public ChatThread(MsgUser peer, Integer unread_count, Long max_seq, List<ChatMessage> chat_message, ChatUserSetting setting, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.peer = peer;
        this.unread_count = unread_count;
        this.max_seq = max_seq;
        // The list is copied into an immutable one, so later changes to the caller's or the
        // Builder's list do not reach this message.
        this.chat_message = Internal.immutableCopyOf("chat_message", chat_message);
        this.setting = setting;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.peer = this.peer;
        builder.unread_count = this.unread_count;
        builder.max_seq = this.max_seq;
        // Gives the builder its own mutable copy, so edits through it never touch this instance's
        // immutable list.
        builder.chat_message = Internal.copyOf("chat_message", this.chat_message);
        builder.setting = this.setting;
        // Unknown fields are carried over so a rebuilt message re-encodes bytes it did not
        // understand.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ChatThread)) {
            return false;
        }
        ChatThread o = (ChatThread) other;
        // Unknown fields take part in equality, so two threads with the same known fields but
        // different unrecognised bytes are unequal; the message lists are compared element by
        // element in order.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.peer, o.peer) && Internal.equals(this.unread_count, o.unread_count)
                && Internal.equals(this.max_seq, o.max_seq) && this.chat_message.equals(o.chat_message) && Internal.equals(this.setting, o.setting)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on each call, which gives the same answer
        // because the fields are final.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds the unknown fields and then each known field in tag order, multiplying by 37
        // between steps; a null field contributes 0.
        int computed = (((((((((unknownFields().hashCode() * 37) + (this.peer != null ? this.peer.hashCode() : 0)) * 37)
                + (this.unread_count != null ? this.unread_count.hashCode() : 0)) * 37) + (this.max_seq != null ? this.max_seq.hashCode() : 0)) * 37)
                + this.chat_message.hashCode()) * 37) + (this.setting != null ? this.setting.hashCode() : 0);
        this.hashCode = computed;
        return computed;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is written with a leading ', ' separator; unset fields and an empty
        // message list are left out.
        if (this.peer != null) {
            builder.append(", peer=");
            builder.append(this.peer);
        }
        if (this.unread_count != null) {
            builder.append(", unread_count=");
            builder.append(this.unread_count);
        }
        if (this.max_seq != null) {
            builder.append(", max_seq=");
            builder.append(this.max_seq);
        }
        if (!this.chat_message.isEmpty()) {
            builder.append(", chat_message=");
            builder.append(this.chat_message);
        }
        if (this.setting != null) {
            builder.append(", setting=");
            builder.append(this.setting);
        }
        // Swaps the first separator for the type name; with no fields at all the builder is empty,
        // replace clamps its end index, and the result is just ChatThread{}.
        StringBuilder replace = builder.replace(0, 2, "ChatThread{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ChatThread parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }
    public MsgUser getPeer() {
        if (peer == null) {
            // A new empty MsgUser is built on every call while peer is unset, so repeated calls
            // return distinct objects.
            return new MsgUser.Builder().build();
        }
        return peer;
    }
    public Integer getUnreadCount() {
        if (unread_count == null) {
            return DEFAULT_UNREAD_COUNT;
        }
        return unread_count;
    }
    public Long getMaxSeq() {
        if (max_seq == null) {
            return DEFAULT_MAX_SEQ;
        }
        return max_seq;
    }
    public List<ChatMessage> getChatMessageList() {
        if(chat_message == null) {
            return new ArrayList<ChatMessage>();
        }
        return chat_message;
    }
    public ChatUserSetting getSetting() {
        if (setting == null) {
            return new ChatUserSetting.Builder().build();
        }
        return setting;
    }
    public boolean hasPeer() {
        if (peer != null) {
            return true;
        }
        return false;
    }
    public boolean hasUnreadCount() {
        if (unread_count != null) {
            return true;
        }
        return false;
    }
    public boolean hasMaxSeq() {
        if (max_seq != null) {
            return true;
        }
        return false;
    }
    public boolean hasChatMessageList() {
        if (chat_message != null) {
            return true;
        }
        return false;
    }
    public boolean hasSetting() {
        if (setting != null) {
            return true;
        }
        return false;
    }

    private static final class ProtoAdapter_ChatThread extends ProtoAdapter<ChatThread> {
        public ProtoAdapter_ChatThread() {
            super(FieldEncoding.LENGTH_DELIMITED, ChatThread.class);
        }

        public int encodedSize(ChatThread value) {
            // Null fields add nothing to the size, since the tag-aware Wire calls skip them. For
            // example unread_count 5 costs 2 bytes: one key byte for tag 2 plus one varint byte.
            return MsgUser.ADAPTER.encodedSizeWithTag(1, value.peer) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.unread_count) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.max_seq) + ChatMessage.ADAPTER.asRepeated().encodedSizeWithTag(4, value.chat_message) + ChatUserSetting.ADAPTER.encodedSizeWithTag(5, value.setting) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ChatThread value) throws IOException {
            MsgUser.ADAPTER.encodeWithTag(writer, 1, value.peer);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.unread_count);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.max_seq);
            ChatMessage.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.chat_message);
            ChatUserSetting.ADAPTER.encodeWithTag(writer, 5, value.setting);
            // Unknown fields are appended raw after the known ones so they survive a decode and
            // encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public ChatThread decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                switch (nextTag) {
                    // nextTag returns -1 once this message's bytes are used up, which ends the
                    // loop; endMessage pairs with the token from beginMessage.
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        // A second tag 1 replaces the previously decoded peer rather than merging
                        // with it; the same holds for tags 2, 3 and 5.
                        builder.setPeer(MsgUser.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setUnreadCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setMaxSeq(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        // Appends straight into the builder's mutable list, one element per
                        // occurrence of tag 4.
                        builder.chat_message.add(ChatMessage.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.setSetting(ChatUserSetting.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept as unknown fields, so encode writes them back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public ChatThread redact(ChatThread value) {
            // Works on a copy, so the original message is untouched; the two counters pass through
            // unchanged, nested messages are redacted recursively and the unknown fields are
            // discarded.
            Builder builder = value.newBuilder();
            if (builder.peer != null) {
                builder.peer = MsgUser.ADAPTER.redact(builder.peer);
            }
            Internal.redactElements(builder.chat_message, ChatMessage.ADAPTER);
            if (builder.setting != null) {
                builder.setting = ChatUserSetting.ADAPTER.redact(builder.setting);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ChatThread, Builder> {
        public Long max_seq;
        public MsgUser peer;
        public ChatUserSetting setting;
        public Integer unread_count;
        /**
         * Starts as a mutable list so decode can append to it directly.
         */
        public List<ChatMessage> chat_message = Internal.newMutableList();

        public Builder setPeer(MsgUser peer) {
            this.peer = peer;
            return this;
        }

        public Builder setUnreadCount(Integer unread_count) {
            this.unread_count = unread_count;
            return this;
        }

        public Builder setMaxSeq(Long max_seq) {
            this.max_seq = max_seq;
            return this;
        }

        /**
         * Replaces the builder's list with the given list after checking its elements for nulls;
         * the list is copied only when build runs, so changes made to it before then show up in
         * the built message.
         */
        public Builder addAllChatMessage(List<ChatMessage> chat_message) {
            Internal.checkElementsNotNull(chat_message);
            this.chat_message = chat_message;
            return this;
        }

        public Builder setSetting(ChatUserSetting setting) {
            this.setting = setting;
            return this;
        }

        public ChatThread build() {
            // Passes the collected fields to the full constructor, which takes the immutable copy
            // of the message list.
            return new ChatThread(this.peer, this.unread_count, this.max_seq, this.chat_message, this.setting, super.buildUnknownFields());
        }
    }
}
