/*
 * Models a reply carrying a numeric result code, an error text and a list of ChatMessage entries,
 * and converts it to and from protobuf bytes through the nested adapter. Builder holds a mutable
 * list that decode appends to, one element for each tag-3 record, and build passes that list
 * through Internal.immutableCopyOf. parseFrom is the entry point from raw bytes. The get methods
 * turn absent values into fallbacks, and the has methods report presence with null checks.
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

public final class SyncChatMessageResponse extends Message<SyncChatMessageResponse, SyncChatMessageResponse.Builder> {
    public static final String DEFAULT_ERROR_MSG = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SyncChatMessageResponse> ADAPTER = new ProtoAdapter_SyncChatMessageResponse();

    public static final Integer DEFAULT_RET = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer ret;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String error_msg;

    /**
     * REPEATED means each element is written as its own tag-3 record rather than as one packed
     * block.
     */
    @WireField(
            adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.ChatMessage#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<ChatMessage> chat_message;

    public SyncChatMessageResponse(Integer ret, String error_msg, List<ChatMessage> chat_message) {
        // Starts with no unknown fields.
        this(ret, error_msg, chat_message, ByteString.EMPTY);
    }

    public SyncChatMessageResponse(Integer ret, String error_msg, List<ChatMessage> chat_message,
                                   ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.chat_message = Internal.immutableCopyOf("chat_message", chat_message);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        builder.chat_message = Internal.copyOf("chat_message", this.chat_message);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncChatMessageResponse)) return false;
        SyncChatMessageResponse o = (SyncChatMessageResponse) other;
        // chat_message is compared with List.equals, so both element order and each element's
        // equality matter.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg)
                && chat_message.equals(o.chat_message);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            // The list hash depends on element order, which keeps it consistent with equals.
            result = result * 37 + chat_message.hashCode();
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        // An empty list is left out of the text. For example, ret=0 with no messages prints
        // "SyncChatMessageResponse{ret=0}".
        if (!chat_message.isEmpty()) builder.append(", chat_message=").append(chat_message);
        return builder.replace(0, 2, "SyncChatMessageResponse{").append('}').toString();
    }

    public static final SyncChatMessageResponse parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed input. Scalar tags that are missing leave their fields
        // null.
        return SyncChatMessageResponse.ADAPTER.decode(data);
    }

    private static final class ProtoAdapter_SyncChatMessageResponse extends ProtoAdapter<SyncChatMessageResponse> {
        public ProtoAdapter_SyncChatMessageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncChatMessageResponse.class);
        }

        public int encodedSize(SyncChatMessageResponse value) {
            // The repeated adapter adds up each element's tag, length prefix and body, so an empty
            // list contributes nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + ChatMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.chat_message)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncChatMessageResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            // Writes one tag-3 record for each element, in list order.
            ChatMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.chat_message);
            writer.writeBytes(value.unknownFields());
        }

        public SyncChatMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            // ret and error_msg keep the last value seen if their tag repeats, while tag 3
            // accumulates instead of overwriting.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 occurrence appends one decoded ChatMessage, so the order on
                        // the wire becomes the list order.
                        builder.chat_message.add(ChatMessage.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are decoded by the raw adapter of their wire type and kept,
                        // so they survive a re-encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public SyncChatMessageResponse redact(SyncChatMessageResponse value) {
            Builder builder = value.newBuilder();
            // Redacts each ChatMessage in the builder's list with ChatMessage's own adapter, then
            // drops the unknown fields. ret and error_msg are kept as they are.
            Internal.redactElements(builder.chat_message, ChatMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SyncChatMessageResponse, Builder> {
        public Integer ret;

        public String error_msg;

        public List<ChatMessage> chat_message;

        /**
         * Starts with an empty mutable list so that decode can append to it without a null check.
         */
        public Builder() {
            this.chat_message = Internal.newMutableList();
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * Rejects null elements, then uses the given list as the builder's list in place of the
         * earlier one. Entries held before the call are discarded.
         */
        public Builder addAllChatMessage(List<ChatMessage> chat_message) {
            Internal.checkElementsNotNull(chat_message);
            this.chat_message = chat_message;
            return this;
        }

        public SyncChatMessageResponse build() {
            return new SyncChatMessageResponse(ret, error_msg, chat_message, super.buildUnknownFields());
        }
    }

    public Integer getRet() {
        // Falls back to DEFAULT_RET when ret was not sent, and hasRet tells an explicitly sent 0
        // apart from a missing one.
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public String getErrorMsg() {
        return this.error_msg == null ? DEFAULT_ERROR_MSG : this.error_msg;
    }

    public List<ChatMessage> getChatMessageList() {
        // Returns a new, empty ArrayList when the field is null.
        return this.chat_message == null ? new ArrayList<ChatMessage>() : this.chat_message;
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
