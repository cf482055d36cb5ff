/*
 * Immutable Wire protobuf message holding an unsigned 32-bit result code, an error string and a
 * repeated list of ChatMessage values. The adapter encodes the three fields in tag order, then the
 * unrecognised bytes. Decoding fills a Builder and appends one list element for each tag-3 record.
 * The constructor stores the list as an immutable copy. The getters return a default when a field
 * is null, and the has methods tell whether it was set.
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

public final class SyncChatMessageResponse extends Message<SyncChatMessageResponse, SyncChatMessageResponse.Builder> {
    public static final ProtoAdapter<SyncChatMessageResponse> ADAPTER = new SyncChatMessageResponseAdapter();
    /**
     * Decoding and the constructor leave absent fields null; only getRet falls back to
     * DEFAULT_RET.
     */
    public static final Integer DEFAULT_RET = Integer.valueOf(0);
    public static final String DEFAULT_ERROR_MSG = "";
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer ret;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String error_msg;
    @WireField(adapter = "com.evteria.live.proto.ChatMessage.ChatMessage#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<ChatMessage> chat_message;
    private static final long serialVersionUID = 0;

    public SyncChatMessageResponse(Integer ret, String error_msg, List<ChatMessage> chat_message) {
        this(ret, error_msg, chat_message, ByteString.EMPTY);
    }

    public SyncChatMessageResponse(Integer ret, String error_msg, List<ChatMessage> chat_message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        // Because this is an immutable copy, later changes to the builder's list, or to a list
        // passed in directly, do not reach this message.
        this.chat_message = Internal.immutableCopyOf("chat_message", chat_message);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        // The builder gets a mutable copy, so adding to it or redacting its elements leaves this
        // message's list untouched.
        builder.chat_message = Internal.copyOf("chat_message", this.chat_message);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Decodes the whole array as one message; malformed input surfaces from the adapter as
     * IOException.
     */
    public static final SyncChatMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SyncChatMessageResponse)) {
            return false;
        }
        SyncChatMessageResponse o = (SyncChatMessageResponse) other;
        // List.equals compares elements pairwise in order; unknown fields also count.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret, o.ret) && Internal.equals(this.error_msg, o.error_msg) && this.chat_message.equals(o.chat_message)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            int errorMsgHash;
            // Same cached scheme as the request: with unknown-field hash u, ret hash r, error hash
            // e and list hash l the result is ((u*37 + r)*37 + e)*37 + l, and 0 means not cached
            // yet.
            int hash = ((unknownFields().hashCode() * 37) + (this.ret != null ? this.ret.hashCode() : 0)) * 37;
            if (this.error_msg != null) {
                errorMsgHash = this.error_msg.hashCode();
            } else {
                errorMsgHash = 0;
            }
            result = ((hash + errorMsgHash) * 37) + this.chat_message.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.ret != null) {
            builder.append(", ret=").append(this.ret);
        }
        if (this.error_msg != null) {
            builder.append(", error_msg=").append(this.error_msg);
        }
        // An empty list is left out, so a response with only ret=0 prints as
        // SyncChatMessageResponse{ret=0}.
        if (!this.chat_message.isEmpty()) {
            builder.append(", chat_message=").append(this.chat_message);
        }
        return builder.replace(0, 2, "SyncChatMessageResponse{").append('}').toString();
    }

    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    public String getErrorMsg() {
        if (this.error_msg == null) {
            return "";
        }
        return this.error_msg;
    }

    public List<ChatMessage> getChatMessageList() {
        if (this.chat_message == null) {
            return new ArrayList<>();
        }
        return this.chat_message;
    }

    /**
     * Tells a ret that is absent from the wire (null) apart from one that was sent, a difference
     * that getRet hides.
     */
    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasChatMessageList() {
        return this.chat_message != null;
    }

    private static final class SyncChatMessageResponseAdapter extends ProtoAdapter<SyncChatMessageResponse> {
        public SyncChatMessageResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncChatMessageResponse.class);
        }

        public int encodedSize(SyncChatMessageResponse value) {
            // The repeated adapter counts one tag-3 record per element; an empty list adds
            // nothing.
            return UINT32.encodedSizeWithTag(1, value.ret) + STRING.encodedSizeWithTag(2, value.error_msg) + ChatMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.chat_message) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncChatMessageResponse value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.ret);
            STRING.encodeWithTag(writer, 2, value.error_msg);
            ChatMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.chat_message);
            writer.writeBytes(value.unknownFields());
        }

        public SyncChatMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.setRet(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 record becomes one element, appended in arrival order, so
                        // repeated entries add up instead of overwriting.
                        builder.chat_message.add(ChatMessage.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public SyncChatMessageResponse redact(SyncChatMessageResponse value) {
            Builder builder = value.newBuilder();
            // Redacts each element of the builder's copied list in place, then drops unknown
            // fields; ret and error_msg are kept.
            Internal.redactElements(builder.chat_message, ChatMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SyncChatMessageResponse, Builder> {
        public Integer ret;
        public String error_msg;
        public List<ChatMessage> chat_message = Internal.newMutableList();

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * Rejects null elements, then replaces the builder's list rather than appending to it; the
         * caller's list is held by reference until build copies it.
         */
        public Builder addAllChatMessage(List<ChatMessage> chat_message) {
            Internal.checkElementsNotNull(chat_message);
            this.chat_message = chat_message;
            return this;
        }

        public SyncChatMessageResponse build() {
            return new SyncChatMessageResponse(this.ret, this.error_msg, this.chat_message, buildUnknownFields());
        }
    }
}
