/*
 * Defines the wire form of the reply to a pull of earlier chat messages: a numeric return code, an
 * error text and a repeated list of ChatMessage entries. ADAPTER decodes the bytes, usually
 * through parseFrom, reading tags into a Builder and appending each tag-3 entry to the builder's
 * list in the order received; build then turns that list into the message's list. The getters
 * supply 0, an empty string or an empty list where a value is missing. The has methods report
 * whether the field itself is non-null.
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

/**
 * 拉取之前的消息回复
 */
public final class PullOldChatMessageResponse extends Message<PullOldChatMessageResponse, PullOldChatMessageResponse.Builder> {
    /**
     * Shared codec for this type; parseFrom and each instance's base class use it.
     */
    public static final ProtoAdapter<PullOldChatMessageResponse> ADAPTER = new ProtoAdapter_PullOldChatMessageResponse();
    /**
     * Fallback values that getRet and getErrorMsg return when the matching field is null.
     */
    public static final Long DEFAULT_RET = 0L;
    public static final String DEFAULT_ERROR_MSG = "";
    private static final long serialVersionUID = 0L;
    /**
     * ret ：返回码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long ret;
    /**
     * error_msg ：错误描述
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String error_msg;
    /**
     * chat_message ：消息列表
     */
    @WireField(
            tag = 3,
            adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.ChatMessage#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ChatMessage> chat_message;

    /**
     * Form with no unknown bytes, for replies built locally rather than decoded.
     */
    public PullOldChatMessageResponse(Long ret, String error_msg, List<ChatMessage> chat_message) {
        this(ret, error_msg, chat_message, ByteString.EMPTY);
    }

    public PullOldChatMessageResponse(Long ret, String error_msg, List<ChatMessage> chat_message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.chat_message = Internal.immutableCopyOf("chat_message", chat_message);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        builder.chat_message = Internal.copyOf("chat_message", chat_message);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PullOldChatMessageResponse)) return false;
        PullOldChatMessageResponse o = (PullOldChatMessageResponse) other;
        // The list is compared with List.equals, element by element in order, so two replies
        // holding the same messages in a different order are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg)
                && chat_message.equals(o.chat_message);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field like the other fields; the list's hash depends on
        // each ChatMessage and on their order.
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
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        // An empty list is left out of the text: with ret 0 and no messages the result is
        // "PullOldChatMessageResponse{ret=0}".
        if (!chat_message.isEmpty()) builder.append(", chat_message=").append(chat_message);
        return builder.replace(0, 2, "PullOldChatMessageResponse{").append('}').toString();
    }

    /**
     * Decodes a whole byte array as one reply through ADAPTER; the method declares IOException for
     * input the adapter cannot read.
     */
    public static final PullOldChatMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getRet() {
        // Returns DEFAULT_RET when the code is absent; hasRet tells an absent code from one
        // actually sent.
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public String getErrorMsg() {
        return this.error_msg == null ? DEFAULT_ERROR_MSG : this.error_msg;
    }

    public List<ChatMessage> getChatMessageList() {
        // Returns a new empty ArrayList when the field is null; otherwise returns the message's
        // own list.
        return this.chat_message == null ? new ArrayList<>() : this.chat_message;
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

    private static final class ProtoAdapter_PullOldChatMessageResponse extends ProtoAdapter<PullOldChatMessageResponse> {
        public ProtoAdapter_PullOldChatMessageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, PullOldChatMessageResponse.class);
        }

        @Override
        public int encodedSize(PullOldChatMessageResponse value) {
            // The repeated field is sized per element: each ChatMessage adds its tag, a length
            // prefix and its own encoded size, and an empty list adds 0.
            return com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(1, value.ret)
                    + com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + ChatMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.chat_message)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PullOldChatMessageResponse value) throws IOException {
            com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.ret);
            com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            // Each list element is written as its own tag-3 entry, in list order.
            ChatMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.chat_message);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PullOldChatMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(com.squareup.wire.ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(com.squareup.wire.ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 entry decodes one ChatMessage and appends it to the list the
                        // Builder constructor created, so repeated entries build up in wire order.
                        builder.chat_message.add(ChatMessage.ADAPTER.decode(reader));
                        break;
                    default:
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
            // Each ChatMessage in the builder's list goes through ChatMessage.ADAPTER's redaction
            // before the unknown bytes are dropped; ret and error_msg pass through unchanged.
            Internal.redactElements(builder.chat_message, ChatMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder filled by decode or by newBuilder; each setter returns the builder for
     * chaining.
     */
    public static final class Builder extends Message.Builder<PullOldChatMessageResponse, Builder> {
        public Long ret;
        public String error_msg;
        public List<ChatMessage> chat_message;

        public Builder() {
            // Starts with an empty mutable list, so decode can append tag-3 entries without first
            // creating one.
            this.chat_message = Internal.newMutableList();
        }

        /**
         * ret ：返回码
         */
        public Builder setRet(Long ret) {
            this.ret = ret;
            return this;
        }

        /**
         * error_msg ：错误描述
         */
        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * chat_message ：消息列表
         */
        public Builder addAllChatMessage(List<ChatMessage> chat_message) {
            // Rejects a list that holds null elements, then takes the given list as the builder's
            // list, replacing any entries gathered so far instead of appending to them.
            Internal.checkElementsNotNull(chat_message);
            this.chat_message = chat_message;
            return this;
        }

        @Override
        public PullOldChatMessageResponse build() {
            // Attaches the unknown bytes gathered through addUnknownField or addUnknownFields.
            return new PullOldChatMessageResponse(ret, error_msg, chat_message, super.buildUnknownFields());
        }
    }
}
