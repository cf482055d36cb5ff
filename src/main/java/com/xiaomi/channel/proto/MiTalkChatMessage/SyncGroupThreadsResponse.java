/*
 * Defines the reply to a group-thread sync as an immutable Wire protobuf message with a result
 * code, an error text, a repeated list of GroupThread entries and a timestamp. Values are gathered
 * in the nested Builder and frozen by build(). The private adapter turns messages into protobuf
 * bytes and back, and decode fills a Builder tag by tag. Tags the adapter does not know are kept
 * as unknown fields, so a decode followed by an encode passes them on unchanged.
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

public final class SyncGroupThreadsResponse extends Message<SyncGroupThreadsResponse, SyncGroupThreadsResponse.Builder> {
    /**
     * The one codec for this type: the constructor hands it to the superclass, and parseFrom,
     * encoding and redaction all go through it.
     */
    public static final ProtoAdapter<SyncGroupThreadsResponse> ADAPTER = new ProtoAdapter_SyncGroupThreadsResponse();
    /**
     * These defaults are what the get* methods return when a field is null, which is how they tell
     * "unset" apart from a value that was sent.
     */
    public static final Integer DEFAULT_RET = 0;
    public static final String DEFAULT_ERROR_MSG = "";
    public static final Long DEFAULT_TIMESTAMP = 0L;
    private static final long serialVersionUID = 0;
    /**
     * The tag numbers in these annotations must match those used in encodedSize, encode and
     * decode, or the bytes will not read back into the same fields.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer ret;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String error_msg;
    @WireField(tag = 3, adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.GroupThread#ADAPTER", label = WireField.Label.REPEATED)
    public final List<GroupThread> group_thread;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long timestamp;

    public SyncGroupThreadsResponse(Integer ret, String error_msg, List<GroupThread> group_thread, Long timestamp) {
        this(ret, error_msg, group_thread, timestamp, ByteString.EMPTY);
    }

    /**
     * Called by Builder.build() with the unknown fields the builder collected; the four-argument
     * form above starts with none.
     */
    public SyncGroupThreadsResponse(Integer ret, String error_msg, List<GroupThread> group_thread, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        // The list is held as an immutable list, so a caller cannot change the message's contents
        // through the field.
        this.group_thread = Internal.immutableCopyOf("group_thread", group_thread);
        this.timestamp = timestamp;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        // The builder gets a mutable copy, so adding entries to it leaves this message unchanged.
        builder.group_thread = Internal.copyOf("group_thread", this.group_thread);
        builder.timestamp = this.timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SyncGroupThreadsResponse)) {
            return false;
        }
        SyncGroupThreadsResponse o = (SyncGroupThreadsResponse) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different extra tags are not equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret, o.ret) && Internal.equals(this.error_msg, o.error_msg) && this.group_thread.equals(o.group_thread) && Internal.equals(this.timestamp, o.timestamp);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means "not yet computed"; a
        // message whose hash really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With U the unknown-fields hash, and r, e, l, t the hashes of ret, error_msg,
        // group_thread and timestamp (0 when null), the result is (((U*37 + r)*37 + e)*37 + l)*37
        // + t.
        int hashCode = ((this.ret != null ? this.ret.hashCode() : 0) + (unknownFields().hashCode() * 37)) * 37;
        int hashCode2 = this.error_msg != null ? this.error_msg.hashCode() : 0;
        result = (this.timestamp != null ? this.timestamp.hashCode() : 0) + ((((hashCode2 + hashCode) * 37) + this.group_thread.hashCode()) * 37);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        // Each present field is appended with a leading ", ", and the replace at the end turns the
        // first two characters into the class prefix; with nothing set the result is
        // "SyncGroupThreadsResponse{}".
        StringBuilder builder = new StringBuilder();
        if (this.ret != null) {
            builder.append(", ret=");
            builder.append(this.ret);
        }
        if (this.error_msg != null) {
            builder.append(", error_msg=");
            builder.append(this.error_msg);
        }
        // An empty thread list is left out of the text, just as null scalar fields are.
        if (!this.group_thread.isEmpty()) {
            builder.append(", group_thread=");
            builder.append(this.group_thread);
        }
        if (this.timestamp != null) {
            builder.append(", timestamp=");
            builder.append(this.timestamp);
        }
        return builder.replace(0, 2, "SyncGroupThreadsResponse{").append('}').toString();
    }

    /**
     * Throws IOException when the bytes are not a well-formed encoding of this message.
     */
    public static final SyncGroupThreadsResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public String getErrorMsg() {
        return this.error_msg == null ? "" : this.error_msg;
    }

    public List<GroupThread> getGroupThreadList() {
        return this.group_thread == null ? new ArrayList<GroupThread>() : this.group_thread;
    }

    public Long getTimestamp() {
        return this.timestamp == null ? DEFAULT_TIMESTAMP : this.timestamp;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasGroupThreadList() {
        return this.group_thread != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SyncGroupThreadsResponse, Builder> {
        public String error_msg;
        public List<GroupThread> group_thread = Internal.newMutableList();
        public Integer ret;
        public Long timestamp;

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * Despite the name, this swaps in the given list rather than appending, so any entries
         * already in the builder are dropped. The builder then holds the caller's own list object.
         */
        public Builder addAllGroupThread(List<GroupThread> group_thread) {
            Internal.checkElementsNotNull(group_thread);
            this.group_thread = group_thread;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Unknown fields collected during decode are passed on here, so they survive into the
         * built message.
         */
        public SyncGroupThreadsResponse build() {
            return new SyncGroupThreadsResponse(this.ret, this.error_msg, this.group_thread, this.timestamp, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SyncGroupThreadsResponse extends ProtoAdapter<SyncGroupThreadsResponse> {
        ProtoAdapter_SyncGroupThreadsResponse() {
            // A nested message is written as a length prefix followed by its bytes, hence
            // LENGTH_DELIMITED.
            super(FieldEncoding.LENGTH_DELIMITED, SyncGroupThreadsResponse.class);
        }

        public int encodedSize(SyncGroupThreadsResponse value) {
            // This must count the same fields with the same tags as encode, plus the raw
            // unknown-field bytes, since the writer relies on this size for the length prefix.
            return (((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)) + GroupThread.ADAPTER.asRepeated().encodedSizeWithTag(3, value.group_thread)) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.timestamp)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncGroupThreadsResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            GroupThread.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.group_thread);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.timestamp);
            // Unknown fields are written last, as the raw bytes kept from decoding.
            writer.writeBytes(value.unknownFields());
        }

        public SyncGroupThreadsResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // check that it stopped at the end of this message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // For tags 1, 2 and 4, a later occurrence in the stream overwrites an
                        // earlier one.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each occurrence of tag 3 adds one thread, so the list keeps the order of
                        // the wire.
                        builder.group_thread.add(GroupThread.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept, so the data is not lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Works on a copy made by newBuilder: each thread is redacted with its own adapter and the
         * unknown fields are dropped. ret, error_msg and timestamp are kept as they are.
         */
        public SyncGroupThreadsResponse redact(SyncGroupThreadsResponse value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.group_thread, GroupThread.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
