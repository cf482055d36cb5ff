/*
 * Defines an immutable Wire protobuf message that carries a user id, a timestamp and an optional
 * feed id, together with its Builder and the adapter that reads and writes it. Values are set on
 * the Builder, checked in build() and then fixed in the message. The adapter's decode fills a
 * Builder tag by tag and ends with build(), so a decoded message passes the same required-field
 * check. Encoding writes the fields in tag order and then replays the unknown fields kept from
 * decoding, so data this class does not recognise survives a round trip.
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
 * GetUserVideoFeedList{
 * (+1)userId
 * (+2)timestamp
 * (+3)feedId
 * }
 */
public final class GetUserVideoFeedListRequest extends Message<GetUserVideoFeedListRequest, GetUserVideoFeedListRequest.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * The constructor hands this shared codec to the superclass, and toByteArray uses it; it is
     * created when the class loads, before any instance exists.
     */
    public static final ProtoAdapter<GetUserVideoFeedListRequest> ADAPTER = new GetUserVideoFeedListRequestAdapter();

    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final String DEFAULT_FEEDID = "";

    /**
     * equals and hashCode call methods on userId and timestamp directly, so they rely on both
     * being non-null, which Builder.build() enforces.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long userId;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Long timestamp;

    /**
     * Optional field: Wire skips a null value when encoding, and toString leaves it out.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String feedId;

    /**
     * Starts with no unknown fields. Unlike Builder.build(), these constructors do not check the
     * required fields.
     */
    public GetUserVideoFeedListRequest(Long userId, Long timestamp, String feedId) {
        this(userId, timestamp, feedId, ByteString.EMPTY);
    }

    public GetUserVideoFeedListRequest(Long userId, Long timestamp, String feedId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.timestamp = timestamp;
        this.feedId = feedId;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field, unknown fields included, so calling build() on the result gives an
        // equal message; redact depends on this.
        Builder builder = new Builder();
        builder.userId = userId;
        builder.timestamp = timestamp;
        builder.feedId = feedId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserVideoFeedListRequest)) return false;
        GetUserVideoFeedListRequest o = (GetUserVideoFeedListRequest) other;
        // Unknown fields count toward equality, so two messages with the same known values but
        // different unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && userId.equals(o.userId)
                && timestamp.equals(o.timestamp)
                && Internal.equals(feedId, o.feedId);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field holds the cached value, and 0 means "not computed yet"; a
        // hash that really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + userId.hashCode();
            result = result * 37 + timestamp.hashCode();
            result = result * 37 + (feedId != null ? feedId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", userId=").append(userId);
        builder.append(", timestamp=").append(timestamp);
        if (feedId != null) builder.append(", feedId=").append(feedId);
        // Each field was written with a leading ", ", so the first two characters are swapped for
        // the class prefix: ", userId=5, timestamp=9" becomes
        // "GetUserVideoFeedListRequest{userId=5, timestamp=9}".
        return builder.replace(0, 2, "GetUserVideoFeedListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetUserVideoFeedListRequest, Builder> {
        public Long userId;

        public Long timestamp;

        public String feedId;

        public Builder() {
        }

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setFeedId(String feedId) {
            this.feedId = feedId;
            return this;
        }

        @Override
        public GetUserVideoFeedListRequest build() {
            // Wire builds an exception that names each required field that is null, and it is
            // thrown here; this check also covers decode.
            if (userId == null || timestamp == null) {
                throw Internal.missingRequiredFields(userId, "userId",
                        timestamp, "timestamp");
            }
            return new GetUserVideoFeedListRequest(userId, timestamp, feedId, super.buildUnknownFields());
        }
    }

    private static final class GetUserVideoFeedListRequestAdapter extends ProtoAdapter<GetUserVideoFeedListRequest> {
        public GetUserVideoFeedListRequestAdapter() {
            // LENGTH_DELIMITED because a message nested inside another is written as a
            // length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, GetUserVideoFeedListRequest.class);
        }

        @Override
        public int encodedSize(GetUserVideoFeedListRequest value) {
            // This must equal the number of bytes encode writes, because Wire uses it for length
            // prefixes; a null feedId adds 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.feedId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserVideoFeedListRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.feedId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserVideoFeedListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the end of this message's bytes is reached.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setFeedId(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag is read with the raw adapter for its wire type and stored, so
                    // re-encoding writes it back unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 or tag 2 never appeared in the input.
            return builder.build();
        }

        @Override
        public GetUserVideoFeedListRequest redact(GetUserVideoFeedListRequest value) {
            // Only the unknown fields are removed; the known values are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
