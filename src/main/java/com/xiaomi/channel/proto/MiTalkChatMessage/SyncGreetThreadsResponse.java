/*
 * Holds one reply to a greeting-thread sync as an immutable Wire protobuf message. It carries a
 * uint32 ret, an error_msg string, a repeated list of ChatThread, a uint64 timestamp and a
 * has_more flag, on tags 1 to 5. parseFrom hands bytes to the nested adapter, whose decode fills a
 * Builder field by field and ends with build(), which calls the full constructor. Unknown tags are
 * kept as raw bytes, and encode writes them back after the known fields.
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

public final class SyncGreetThreadsResponse extends Message<SyncGreetThreadsResponse, SyncGreetThreadsResponse.Builder> {
    /**
     * Single codec for this type: the constructor hands it to the Message base, and parseFrom
     * decodes through it.
     */
    public static final ProtoAdapter<SyncGreetThreadsResponse> ADAPTER = new ProtoAdapter_SyncGreetThreadsResponse();
    public static final String DEFAULT_ERROR_MSG = "";
    public static final Integer DEFAULT_RET = 0;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final Boolean DEFAULT_HAS_MORE = false;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String error_msg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean has_more;
    /**
     * Repeated field: decode appends one ChatThread per tag-3 record, so the list keeps wire
     * order.
     */
    @WireField(adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.ChatThread#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<ChatThread> chat_thread;
    /**
     * Wire reads uint32 into a signed Integer, so a wire value above 2147483647 comes back
     * negative; timestamp has the same trait with Long.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer ret;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long timestamp;

    public SyncGreetThreadsResponse(Integer ret, String error_msg, List<ChatThread> chat_thread, Long timestamp, Boolean has_more) {
        this(ret, error_msg, chat_thread, timestamp, has_more, ByteString.EMPTY);
    }

    /**
     * build() reaches this constructor with the builder's unknown bytes, and the short constructor
     * reaches it with ByteString.EMPTY; the list is passed through Internal.immutableCopyOf.
     */
    public SyncGreetThreadsResponse(Integer ret, String error_msg, List<ChatThread> chat_thread, Long timestamp, Boolean has_more, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.chat_thread = Internal.immutableCopyOf("chat_thread", chat_thread);
        this.timestamp = timestamp;
        this.has_more = has_more;
    }

    public static final SyncGreetThreadsResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Getters turn a null field into its default, so absence and an explicit zero look alike. If
     * ret is missing, getRet() gives 0 and hasRet() is false; if ret is sent as 0, getRet() gives
     * 0 and hasRet() is true.
     */
    public Integer getRet() {
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public String getErrorMsg() {
        return this.error_msg == null ? "" : this.error_msg;
    }

    public List<ChatThread> getChatThreadList() {
        return this.chat_thread == null ? new ArrayList<>() : this.chat_thread;
    }

    public Long getTimestamp() {
        return this.timestamp == null ? DEFAULT_TIMESTAMP : this.timestamp;
    }

    public Boolean getHasMore() {
        return this.has_more == null ? DEFAULT_HAS_MORE : this.has_more;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasChatThreadList() {
        return this.chat_thread != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public boolean hasHasMore() {
        return this.has_more != null;
    }

    @Override
    public SyncGreetThreadsResponse.Builder newBuilder() {
        SyncGreetThreadsResponse.Builder builder = new SyncGreetThreadsResponse.Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        builder.chat_thread = Internal.copyOf("chat_thread", this.chat_thread);
        builder.timestamp = this.timestamp;
        builder.has_more = this.has_more;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof SyncGreetThreadsResponse)) {
            return false;
        } else {
            SyncGreetThreadsResponse o = (SyncGreetThreadsResponse)other;
            // Unknown bytes are compared first, then each field in tag order with the null-safe
            // Internal.equals. The list uses List.equals, so the same threads in another order are
            // unequal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.ret, o.ret)?false:(!Internal.equals(this.error_msg, o.error_msg)?false:(!this.chat_thread.equals(o.chat_thread)?false:(!Internal.equals(this.timestamp, o.timestamp)?false:Internal.equals(this.has_more, o.has_more)))));
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each
        // step multiplies by 37 and adds the next field's hash, or 0 for a null field.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.ret != null?this.ret.hashCode():0);
            result = result * 37 + (this.error_msg != null?this.error_msg.hashCode():0);
            result = result * 37 + this.chat_thread.hashCode();
            result = result * 37 + (this.timestamp != null?this.timestamp.hashCode():0);
            result = result * 37 + (this.has_more != null?this.has_more.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.ret != null) {
            builder.append(", ret=");
            builder.append(this.ret);
        }

        if(this.error_msg != null) {
            builder.append(", error_msg=");
            builder.append(this.error_msg);
        }

        if(!this.chat_thread.isEmpty()) {
            builder.append(", chat_thread=");
            builder.append(this.chat_thread);
        }

        if(this.timestamp != null) {
            builder.append(", timestamp=");
            builder.append(this.timestamp);
        }

        if(this.has_more != null) {
            builder.append(", has_more=");
            builder.append(this.has_more);
        }

        // Each present field was appended with a leading ", ", and replace swaps those first two
        // characters for the class name and brace. For example, ret=0 and has_more=true give
        // SyncGreetThreadsResponse{ret=0, has_more=true}.
        return builder.replace(0, 2, "SyncGreetThreadsResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_SyncGreetThreadsResponse extends ProtoAdapter<SyncGreetThreadsResponse> {
        public ProtoAdapter_SyncGreetThreadsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncGreetThreadsResponse.class);
        }

        @Override
        public int encodedSize(SyncGreetThreadsResponse value) {
            // Must agree with encode: each field's tagged size plus the raw unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) + ChatThread.ADAPTER.asRepeated().encodedSizeWithTag(3, value.chat_thread) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.timestamp) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.has_more) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncGreetThreadsResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            ChatThread.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.chat_thread);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.timestamp);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_more);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncGreetThreadsResponse decode(ProtoReader reader) throws IOException {
            SyncGreetThreadsResponse.Builder builder = new SyncGreetThreadsResponse.Builder();

            // The token from beginMessage is handed back to endMessage once nextTag reports -1,
            // closing this message's bounds.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                switch(tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Appends straight to the builder's list, which relies on the Builder
                        // constructor having created it.
                        builder.chat_thread.add(ChatThread.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Any other tag is read raw with its own wire encoding and stored, so
                        // encode writes it back after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public SyncGreetThreadsResponse redact(SyncGreetThreadsResponse value) {
            SyncGreetThreadsResponse.Builder builder = value.newBuilder();
            // Each ChatThread is redacted through its own adapter and unknown bytes are dropped;
            // the scalar fields pass through unchanged.
            Internal.redactElements(builder.chat_thread, ChatThread.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SyncGreetThreadsResponse, SyncGreetThreadsResponse.Builder> {
        public String error_msg;
        public Boolean has_more;
        public List<ChatThread> chat_thread;
        public Integer ret;
        public Long timestamp;

        public Builder() {
            // The list exists from the start so decode can append to it at once.
            this.chat_thread = Internal.newMutableList();
        }

        public SyncGreetThreadsResponse.Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public SyncGreetThreadsResponse.Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * Checks that no element is null, then stores the given list itself as the builder's list,
         * in place of any earlier one.
         */
        public SyncGreetThreadsResponse.Builder addAllChatThread(List<ChatThread> chat_thread) {
            Internal.checkElementsNotNull(chat_thread);
            this.chat_thread = chat_thread;
            return this;
        }

        public SyncGreetThreadsResponse.Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public SyncGreetThreadsResponse.Builder setHasMore(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        @Override
        public SyncGreetThreadsResponse build() {
            // Collects unknown bytes recorded by addUnknownField or addUnknownFields and passes
            // everything to the full constructor.
            return new SyncGreetThreadsResponse(this.ret, this.error_msg, this.chat_thread, this.timestamp, this.has_more, this.buildUnknownFields());
        }
    }
}
