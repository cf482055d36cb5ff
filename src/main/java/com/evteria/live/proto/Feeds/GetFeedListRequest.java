/*
 * Builds an immutable protobuf request that names a user and two positions, all sent as uint64 in
 * tags 1 to 3 through the Wire library. Callers fill a Builder, call build and serialize with
 * toByteArray; the receiving side calls parseFrom, which runs the nested adapter's decode loop. A
 * null field is left off the wire entirely, and the getters then report it as 0 while the has
 * methods report false. Unrecognized tags are collected as unknown fields and written out again
 * after the known ones.
 */
package com.evteria.live.proto.Feeds;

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
 * Request for a user's feeds between two positions (zhibo.feed.getFeedList).
 */
public final class GetFeedListRequest extends Message<GetFeedListRequest, GetFeedListRequest.Builder> {
    public static final ProtoAdapter<GetFeedListRequest> ADAPTER = new ProtoAdapter_GetFeedListRequest();

    /**
     * getUserId reports this when tag 1 is missing.
     */
    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_START = 0L;

    public static final Long DEFAULT_END = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * All three fields are Java Longs carrying unsigned 64-bit values. A negative Long such as -1
     * is sent as 2^64-1 and costs a 10-byte varint.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long userId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long start;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long end;

    public GetFeedListRequest(Long userId, Long start, Long end) {
        this(userId, start, end, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build. The three-argument form passes ByteString.EMPTY, meaning no
     * unknown tags.
     */
    public GetFeedListRequest(Long userId, Long start, Long end, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.start = start;
        this.end = end;
    }

    @Override
    public Builder newBuilder() {
        // The builder shares no field slots with this message, so edits to it leave this instance
        // unchanged.
        Builder builder = new Builder();
        builder.userId = userId;
        builder.start = start;
        builder.end = end;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFeedListRequest)) return false;
        GetFeedListRequest o = (GetFeedListRequest) other;
        // Compares the unknown bytes first, then each field null-safely, so null equals only null
        // and never an explicit 0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userId, o.userId)
                && Internal.equals(start, o.start)
                && Internal.equals(end, o.end);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        // Because 0 marks "not yet computed", a message whose hash truly works out to 0 recomputes
        // it on every call, always getting the same result.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (start != null ? start.hashCode() : 0);
            result = result * 37 + (end != null ? end.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (userId != null) builder.append(", userId=").append(userId);
        if (start != null) builder.append(", start=").append(start);
        if (end != null) builder.append(", end=").append(end);
        // With only userId=7 set, the output is "GetFeedListRequest{userId=7}".
        return builder.replace(0, 2, "GetFeedListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetFeedListRequest.ADAPTER.encode(this);
    }

    /**
     * Decodes the whole array as one message, and can fail with IOException on malformed input.
     */
    public static final GetFeedListRequest parseFrom(byte[] data) throws IOException {
        return GetFeedListRequest.ADAPTER.decode(data);
    }

    public Long getUserId() {
        if (this.userId == null) {
            return DEFAULT_USERID;
        }
        return this.userId;
    }

    /**
     * Returns 0 when start is absent, so a request with no start and one with start=0 read the
     * same here; hasStart separates them.
     */
    public Long getStart() {
        if (this.start == null) {
            return DEFAULT_START;
        }
        return this.start;
    }

    public Long getEnd() {
        if (this.end == null) {
            return DEFAULT_END;
        }
        return this.end;
    }

    public boolean hasUserId() {
        return this.userId != null;
    }

    public boolean hasStart() {
        return this.start != null;
    }

    public boolean hasEnd() {
        return this.end != null;
    }

    /**
     * Fields are public as well as settable, and build reads them as they stand at the moment it
     * is called.
     */
    public static final class Builder extends Message.Builder<GetFeedListRequest, Builder> {
        public Long userId;

        public Long start;

        public Long end;

        public Builder() {
        }

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setStart(Long start) {
            this.start = start;
            return this;
        }

        public Builder setEnd(Long end) {
            this.end = end;
            return this;
        }

        @Override
        public GetFeedListRequest build() {
            // Makes a new immutable message on each call, so one builder can produce several
            // requests.
            return new GetFeedListRequest(userId, start, end, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFeedListRequest extends ProtoAdapter<GetFeedListRequest> {
        ProtoAdapter_GetFeedListRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFeedListRequest.class);
        }

        @Override
        public int encodedSize(GetFeedListRequest value) {
            // Worked size: userId=300 needs 1 key byte plus a 2-byte varint, so 3 bytes, and null
            // start and end add nothing. This must stay in step with encode.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.start)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.end)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFeedListRequest value) throws IOException {
            // Writes tags 1, 2 and 3 in order, skipping nulls, then appends the preserved unknown
            // bytes unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.start);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.end);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFeedListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads keys until nextTag reports -1 at the end of this message.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag keeps only its last value.
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setStart(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setEnd(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The peeked wire encoding picks a raw adapter that consumes exactly this
                        // field, so the loop stays lined up on the next key.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Must pair with the token from beginMessage.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetFeedListRequest redact(GetFeedListRequest value) {
            // Only unknown fields are removed; userId, start and end are carried over.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
