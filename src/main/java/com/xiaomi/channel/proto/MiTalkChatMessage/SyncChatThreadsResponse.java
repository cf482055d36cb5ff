/*
 * Carries the reply to a thread-sync request as an immutable protobuf message built on the Wire
 * library: a status pair ret and error_msg, a repeated list of ChatThread messages, an unsigned
 * 64-bit timestamp and a has_more flag. ADAPTER.decode collects every tag-3 occurrence into the
 * Builder's list in wire order and sets the scalar fields, then calls build. ADAPTER.encode writes
 * tags 1 to 5 in numeric order, one tag-3 record per thread, and then the kept unknown fields. The
 * get methods supply defaults for absent fields, and the has methods report presence.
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
 * Reply to zhibo.chat.syncThreads: the chat threads changed since the timestamp sent.
 */
public final class SyncChatThreadsResponse extends Message<SyncChatThreadsResponse, SyncChatThreadsResponse.Builder> {
    /**
     * Codec for the whole message; it delegates each thread element to ChatThread.ADAPTER.
     */
    public static final ProtoAdapter<SyncChatThreadsResponse> ADAPTER = new ProtoAdapter_SyncChatThreadsResponse();

    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERROR_MSG = "";

    /**
     * getTimestamp returns this when tag 4 was absent, so an absent timestamp and an explicit 0
     * look the same there.
     */
    public static final Long DEFAULT_TIMESTAMP = 0L;

    /**
     * getHasMore reads an absent flag as false; hasHasMore tells whether the flag was sent at all.
     */
    public static final Boolean DEFAULT_HAS_MORE = false;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;

    /**
     * One ChatThread per tag-3 record; the list keeps the order in which the records were decoded
     * or added.
     */
    @WireField(
            tag = 3,
            adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.ChatThread#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ChatThread> chat_thread;

    /**
     * UINT64 is held in a signed Long, so values above Long.MAX_VALUE read as negative.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_more;

    public SyncChatThreadsResponse(Integer ret, String error_msg, List<ChatThread> chat_thread, Long timestamp, Boolean has_more) {
        this(ret, error_msg, chat_thread, timestamp, has_more, ByteString.EMPTY);
    }

    /**
     * The incoming list goes through Internal.immutableCopyOf before it is stored; the other
     * fields are stored as given.
     */
    public SyncChatThreadsResponse(Integer ret, String error_msg, List<ChatThread> chat_thread, Long timestamp, Boolean has_more, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.chat_thread = Internal.immutableCopyOf("chat_thread", chat_thread);
        this.timestamp = timestamp;
        this.has_more = has_more;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        builder.chat_thread = Internal.copyOf("chat_thread", chat_thread);
        builder.timestamp = timestamp;
        builder.has_more = has_more;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncChatThreadsResponse)) return false;
        SyncChatThreadsResponse o = (SyncChatThreadsResponse) other;
        // The thread lists are compared with List.equals, so equal elements in a different order
        // make the replies unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg)
                && chat_thread.equals(o.chat_thread)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(has_more, o.has_more);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            // The list hash is folded in like the scalar fields, between error_msg and timestamp,
            // so the order of fields in this chain matters.
            result = result * 37 + chat_thread.hashCode();
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        // An empty thread list is left out of the text, just as null scalar fields are.
        if (!chat_thread.isEmpty()) builder.append(", chat_thread=").append(chat_thread);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        // Example: ret 0, has_more true and everything else unset gives
        // "SyncChatThreadsResponse{ret=0, has_more=true}" once replace swaps the leading ", " for
        // the class prefix.
        return builder.replace(0, 2, "SyncChatThreadsResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return SyncChatThreadsResponse.ADAPTER.encode(this);
    }

    public static final SyncChatThreadsResponse parseFrom(byte[] data) throws IOException {
        return SyncChatThreadsResponse.ADAPTER.decode(data);
    }

    public Integer getRet() {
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
     * Returns a new empty ArrayList when the field is null, so callers can iterate the result
     * without a null check.
     */
    public List<ChatThread> getChatThreadList() {
        if (this.chat_thread == null) {
            return new ArrayList<ChatThread>();
        }
        return this.chat_thread;
    }

    public Long getTimestamp() {
        if (this.timestamp == null) {
            return DEFAULT_TIMESTAMP;
        }
        return this.timestamp;
    }

    public Boolean getHasMore() {
        if (this.has_more == null) {
            return DEFAULT_HAS_MORE;
        }
        return this.has_more;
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

    public static final class Builder extends Message.Builder<SyncChatThreadsResponse, Builder> {
        public Integer ret;

        public String error_msg;

        /**
         * Starts as a mutable list so that decode can append each tag-3 record straight into it.
         */
        public List<ChatThread> chat_thread = Internal.newMutableList();

        public Long timestamp;

        public Boolean has_more;

        public Builder() {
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
         * Rejects a list holding null elements, then replaces the builder's list with the one
         * passed in rather than appending to it.
         */
        public Builder addAllChatThread(List<ChatThread> chat_thread) {
            Internal.checkElementsNotNull(chat_thread);
            this.chat_thread = chat_thread;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setHasMore(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        @Override
        public SyncChatThreadsResponse build() {
            // build hands the builder's list to the constructor, which stores it through
            // Internal.immutableCopyOf.
            return new SyncChatThreadsResponse(ret, error_msg, chat_thread, timestamp, has_more, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SyncChatThreadsResponse extends ProtoAdapter<SyncChatThreadsResponse> {
        ProtoAdapter_SyncChatThreadsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncChatThreadsResponse.class);
        }

        @Override
        public int encodedSize(SyncChatThreadsResponse value) {
            // asRepeated sizes every element as its own tag-3 record, and an empty list adds
            // nothing, just like a null scalar field.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + ChatThread.ADAPTER.asRepeated().encodedSizeWithTag(3, value.chat_thread)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.timestamp)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.has_more)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncChatThreadsResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            // Each thread is written as a separate tag-3 record in list order, and decode reads
            // them back in that order.
            ChatThread.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.chat_thread);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.timestamp);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_more);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncChatThreadsResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Every tag-3 record adds one more thread rather than replacing, so a list
                    // split across the byte stream is joined again.
                    case 3:
                        builder.chat_thread.add(ChatThread.ADAPTER.decode(reader));
                        break;
                    case 4:
                        // As with the other scalar fields, a repeated tag 4 leaves only the last
                        // timestamp.
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SyncChatThreadsResponse redact(SyncChatThreadsResponse value) {
            Builder builder = value.newBuilder();
            // Each thread is replaced by ChatThread.ADAPTER's redacted form, so whatever
            // ChatThread marks as redacted is removed inside the list as well as the unknown
            // fields here.
            Internal.redactElements(builder.chat_thread, ChatThread.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
