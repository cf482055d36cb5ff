/*
 * Holds a user id, a timestamp and a size in an immutable protobuf request, sent as uint64, uint64
 * and uint32 in tags 1 to 3 through the Wire library. Senders fill the Builder and call
 * toByteArray; receivers call parseFrom, which drives the nested adapter's tag loop and returns a
 * built message. Every field is nullable: null is left out when encoding, and reads back as 0 from
 * the getters and false from the has methods. Tags outside 1 to 3 are carried along as unknown
 * fields and appended again on encode.
 */
package com.evteria.live.proto.Fornotice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Asks for the live notices of the followed users from a timestamp on (zhibo.fornotice.getlist).
 */
public final class GetFornoticeListRequest extends Message<GetFornoticeListRequest, GetFornoticeListRequest.Builder> {
    public static final ProtoAdapter<GetFornoticeListRequest> ADAPTER = new ProtoAdapter_GetFornoticeListRequest();

    /**
     * getUid reports this when tag 1 is absent.
     */
    public static final Long DEFAULT_UID = 0L;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final Integer DEFAULT_SIZE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Unsigned 64-bit value held in a Long, so values above Long.MAX_VALUE arrive as negatives;
     * 2^64-1 reads back as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    /**
     * Unsigned 32-bit value held in an Integer. A negative Integer such as -1 goes out as
     * 4294967295, a 5-byte varint.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer size;

    public GetFornoticeListRequest(Long uid, Long timestamp, Integer size) {
        this(uid, timestamp, size, ByteString.EMPTY);
    }

    /**
     * Every other construction path ends here; the three-argument form supplies ByteString.EMPTY.
     */
    public GetFornoticeListRequest(Long uid, Long timestamp, Integer size, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.timestamp = timestamp;
        this.size = size;
    }

    @Override
    public Builder newBuilder() {
        // The builder gets its own slots, so changing it never alters this message.
        Builder builder = new Builder();
        builder.uid = uid;
        builder.timestamp = timestamp;
        builder.size = size;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFornoticeListRequest)) return false;
        GetFornoticeListRequest o = (GetFornoticeListRequest) other;
        // Unknown bytes are compared too, so requests that differ only in unrecognized tags are
        // not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(size, o.size);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        // 0 doubles as the "not computed" marker, so a hash that really is 0 is recomputed each
        // time, with the same result.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (size != null ? size.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (size != null) builder.append(", size=").append(size);
        // Example: uid=9 and size=20 with no timestamp give "GetFornoticeListRequest{uid=9,
        // size=20}".
        return builder.replace(0, 2, "GetFornoticeListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetFornoticeListRequest.ADAPTER.encode(this);
    }

    /**
     * Can throw IOException if the bytes are malformed.
     */
    public static final GetFornoticeListRequest parseFrom(byte[] data) throws IOException {
        return GetFornoticeListRequest.ADAPTER.decode(data);
    }

    public Long getUid() {
        if (this.uid == null) {
            return DEFAULT_UID;
        }
        return this.uid;
    }

    public Long getTimestamp() {
        if (this.timestamp == null) {
            return DEFAULT_TIMESTAMP;
        }
        return this.timestamp;
    }

    /**
     * Gives 0 when size is absent, which looks the same as an explicit 0; hasSize separates them.
     */
    public Integer getSize() {
        if (this.size == null) {
            return DEFAULT_SIZE;
        }
        return this.size;
    }

    public boolean hasUid() {
        return this.uid != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public boolean hasSize() {
        return this.size != null;
    }

    /**
     * Public mutable fields plus chaining setters; unset fields stay null and are left off the
     * wire.
     */
    public static final class Builder extends Message.Builder<GetFornoticeListRequest, Builder> {
        public Long uid;

        public Long timestamp;

        public Integer size;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setSize(Integer size) {
            this.size = size;
            return this;
        }

        @Override
        public GetFornoticeListRequest build() {
            // Each call makes a new message, so the builder can be reused.
            return new GetFornoticeListRequest(uid, timestamp, size, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFornoticeListRequest extends ProtoAdapter<GetFornoticeListRequest> {
        ProtoAdapter_GetFornoticeListRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFornoticeListRequest.class);
        }

        @Override
        public int encodedSize(GetFornoticeListRequest value) {
            // Worked size: uid=1, timestamp=null and size=20 give 2 + 0 + 2 = 4 bytes, plus any
            // unknown bytes. This must match encode.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.size)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFornoticeListRequest value) throws IOException {
            // Tags go out in order 1, 2, 3 with nulls skipped, then the unknown bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.size);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFornoticeListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Stops when nextTag returns -1 at the end of this message.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        // If tag 3 repeats, the last value wins.
                        builder.setSize(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Reads exactly one field of the peeked wire type, keeping the loop
                        // aligned on the next key.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Must receive the token returned by beginMessage.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetFornoticeListRequest redact(GetFornoticeListRequest value) {
            // Drops only the unknown fields; uid, timestamp and size are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
