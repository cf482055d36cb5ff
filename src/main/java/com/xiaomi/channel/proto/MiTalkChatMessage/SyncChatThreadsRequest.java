/*
 * Holds an immutable request of two optional unsigned 64-bit values, uid and timestamp, and moves
 * it to and from protobuf bytes through the nested adapter. Decode fills a Builder tag by tag and
 * keeps unrecognised tags as unknown fields. Encode writes tags 1 and 2 and then those unknown
 * bytes, and redact drops only the unknown bytes. toByteArray encodes through ADAPTER, and
 * newBuilder copies the values out so a request can be changed and rebuilt.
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

public final class SyncChatThreadsRequest extends Message<SyncChatThreadsRequest, SyncChatThreadsRequest.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SyncChatThreadsRequest> ADAPTER = new ProtoAdapter_SyncChatThreadsRequest();

    /**
     * Absent fields stay null. Neither the constructor nor decode applies these DEFAULT_
     * constants.
     */
    public static final Long DEFAULT_UID = 0L;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long uid;

    /**
     * Stored in a signed Long, so a wire value above 9223372036854775807 decodes as a negative
     * number.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long timestamp;

    public SyncChatThreadsRequest(Long uid, Long timestamp) {
        // Starts with no unknown fields, so only the set values are encoded.
        this(uid, timestamp, ByteString.EMPTY);
    }

    public SyncChatThreadsRequest(Long uid, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.timestamp = timestamp;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.timestamp = this.timestamp;
        // Copies the unknown fields too, so a rebuilt request still re-encodes tags this class
        // does not define.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncChatThreadsRequest)) return false;
        SyncChatThreadsRequest o = (SyncChatThreadsRequest) other;
        // Unknown bytes take part in equality, and Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(timestamp, o.timestamp);
    }

    public int hashCode() {
        // A cached value of zero means not yet computed, so a genuine zero hash is recomputed on
        // each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        // Each present field adds a leading ", " that replace turns into the prefix. For example,
        // uid=7 alone gives "SyncChatThreadsRequest{uid=7}".
        return builder.replace(0, 2, "SyncChatThreadsRequest{").append('}').toString();
    }

    public final byte[] toByteArray() {
        return SyncChatThreadsRequest.ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_SyncChatThreadsRequest extends ProtoAdapter<SyncChatThreadsRequest> {
        public ProtoAdapter_SyncChatThreadsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncChatThreadsRequest.class);
        }

        public int encodedSize(SyncChatThreadsRequest value) {
            // Null fields cost nothing. For example, uid=7 needs one tag byte plus one varint
            // byte, and timestamp=1000 needs one tag byte plus two varint bytes, for 5 bytes
            // before the unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncChatThreadsRequest value) throws IOException {
            // Null values are skipped, and the unknown bytes follow the known fields unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
            writer.writeBytes(value.unknownFields());
        }

        public SyncChatThreadsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once this message's bytes are used up. A repeated tag overwrites
            // the earlier value, so the last one wins.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are read by the raw adapter of their wire type and kept for
                        // re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Must receive the token from beginMessage to finish this message's read.
            reader.endMessage(token);
            return builder.build();
        }

        public SyncChatThreadsRequest redact(SyncChatThreadsRequest value) {
            Builder builder = value.newBuilder();
            // Neither field is marked as redacted, so only the unknown fields are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SyncChatThreadsRequest, Builder> {
        public Long uid;

        public Long timestamp;

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * No field is required, so an empty builder yields a request with both values null.
         */
        public SyncChatThreadsRequest build() {
            return new SyncChatThreadsRequest(uid, timestamp, super.buildUnknownFields());
        }
    }
}
