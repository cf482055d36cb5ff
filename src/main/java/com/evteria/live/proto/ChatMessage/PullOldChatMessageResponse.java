/*
 * An immutable protobuf message holding an unsigned 64-bit code (tag 1), a text message (tag 2)
 * and a repeated list of ChatMessage entries (tag 3). A nested Wire adapter sizes, writes, reads
 * and redacts it. parseFrom hands bytes to the adapter's decode, which fills a Builder tag by tag;
 * build() then produces the instance. Unrecognized tags are kept as unknown fields and written
 * back out unchanged. Getters substitute defaults for absent scalars, while the has-methods report
 * whether a value was actually present.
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

public final class PullOldChatMessageResponse extends Message<PullOldChatMessageResponse, PullOldChatMessageResponse.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * The constructor passes this one adapter to the superclass, so every instance encodes and
     * decodes through it.
     */
    public static final ProtoAdapter<PullOldChatMessageResponse> ADAPTER = new ChatMessageResponseAdapter();

    /**
     * getRet returns this when ret is null, so an absent code and an explicit zero read the same;
     * use hasRet to tell them apart.
     */
    public static final Long DEFAULT_RET = 0L;

    public static final String DEFAULT_ERROR_MSG = "";


    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.ChatMessage.ChatMessage#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ChatMessage> chat_message;

    public PullOldChatMessageResponse(Long ret, String error_msg, List<ChatMessage> _chat_message) {
        this(ret, error_msg, _chat_message, ByteString.EMPTY);
    }

    public PullOldChatMessageResponse(Long ret, String error_msg, List<ChatMessage> _chat_message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        // The caller's list is copied into an immutable list, so later changes to the caller's or
        // builder's list do not reach this message.
        this.chat_message = Internal.immutableCopyOf("chat_message", _chat_message);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        // The builder gets a mutable copy, so appending to it leaves this message's list
        // untouched.
        builder.chat_message = Internal.copyOf("chat_message", chat_message);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PullOldChatMessageResponse)) return false;
        PullOldChatMessageResponse o = (PullOldChatMessageResponse) other;
        // Unknown fields take part in equality: two responses with the same known values but
        // different unrecognized bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg)
                && chat_message.equals(o.chat_message);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // result that happens to be 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + chat_message.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with ", ". The replace below swaps those first two
        // characters for the class name, so ret=5 alone yields
        // "PullOldChatMessageResponse{ret=5}". With nothing set, the empty buffer becomes
        // "PullOldChatMessageResponse{}".
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (!chat_message.isEmpty()) builder.append(", chat_message=").append(chat_message);
        return builder.replace(0, 2, "PullOldChatMessageResponse{").append('}').toString();
    }

    public static final PullOldChatMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    private static final class ChatMessageResponseAdapter extends ProtoAdapter<PullOldChatMessageResponse> {
        public ChatMessageResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PullOldChatMessageResponse.class);
        }

        @Override
        public int encodedSize(PullOldChatMessageResponse value) {
            // Null scalars add nothing. For example, ret=1 costs two bytes (key plus one varint
            // byte) and error_msg "ab" costs four (key, length, two characters). Each list element
            // is counted with its own tag and length prefix.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + ChatMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.chat_message)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PullOldChatMessageResponse value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            ChatMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.chat_message);
            // Unknown fields are appended after the known ones, so a decode-then-encode round trip
            // keeps tags this class does not recognize.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PullOldChatMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A scalar tag seen twice keeps the
            // last value, while each occurrence of tag 3 appends one element.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.chat_message.add(ChatMessage.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read with the raw adapter for their wire encoding
                        // and stored on the builder rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PullOldChatMessageResponse redact(PullOldChatMessageResponse value) {
            Builder builder = value.newBuilder();
            // Each list element is replaced by its redacted form and unknown fields are discarded;
            // ret and error_msg pass through as they are.
            Internal.redactElements(builder.chat_message, ChatMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PullOldChatMessageResponse, Builder> {
        public Long ret;

        public String error_msg;

        public List<ChatMessage> chat_message;

        public Builder() {
            chat_message = Internal.newMutableList();
        }

        public Builder setRet(Long ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public Builder addAllChatMessage(List<ChatMessage> chat_message) {
            // Elements are checked for null before the caller's list is held directly. build
            // copies it, so edits to that list after build do not affect the built message.
            Internal.checkElementsNotNull(chat_message);
            this.chat_message = chat_message;
            return this;
        }

        @Override
        public PullOldChatMessageResponse build() {
            return new PullOldChatMessageResponse(ret, error_msg, chat_message, super.buildUnknownFields());
        }
    }

    public Long getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    public String getErrorMsg() {
        if (this.error_msg == null) {
            return DEFAULT_ERROR_MSG;
        }
        return this.error_msg;
    }

    /**
     * Returns the stored immutable list, or a new empty list when the field is null.
     */
    public List<ChatMessage> getChatMessageList() {
        if (this.chat_message == null) {
            return new ArrayList<>();
        }
        return this.chat_message;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasChatMessageList() {
        return this.chat_message != null;
    }
}
