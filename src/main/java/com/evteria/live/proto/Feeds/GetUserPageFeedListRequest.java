/*
 * Carries a request made of a userId, a timestamp and an optional feedId, and turns it into
 * protobuf bytes through toByteArray and the shared ADAPTER. Callers fill a Builder, whose build
 * refuses to create the message unless userId and timestamp are both set. The public constructors
 * accept any values, including nulls. The adapter writes tags 1 to 3 in order, then retained
 * unknown fields. Its decode goes back through the same Builder, so input lacking tag 1 or 2 fails
 * inside build.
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

public final class GetUserPageFeedListRequest extends Message<GetUserPageFeedListRequest, GetUserPageFeedListRequest.Builder> {
    public static final ProtoAdapter<GetUserPageFeedListRequest> ADAPTER = new ProtoAdapter_GetUserPageFeedListRequest();

    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final String DEFAULT_FEEDID = "";

    private static final long serialVersionUID = 0L;

    /**
     * Unsigned 64-bit values above 9223372036854775807 appear as negative Longs; for example,
     * 18446744073709551615 reads as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long userId;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long timestamp;

    /**
     * Optional. A null feedId is not written at all, while an empty string is still written as a
     * zero-length field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String feedId;

    public GetUserPageFeedListRequest(Long userId, Long timestamp, String feedId) {
        this(userId, timestamp, feedId, ByteString.EMPTY);
    }

    /**
     * Performs no null checks. The userId and timestamp rule therefore holds only for messages
     * made by Builder.build or by decode.
     */
    public GetUserPageFeedListRequest(Long userId, Long timestamp, String feedId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.timestamp = timestamp;
        this.feedId = feedId;
    }

    @Override
    public Builder newBuilder() {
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
        if (!(other instanceof GetUserPageFeedListRequest)) return false;
        GetUserPageFeedListRequest o = (GetUserPageFeedListRequest) other;
        // feedId may be null, so it is compared through Internal.equals, which treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && userId.equals(o.userId)
                && timestamp.equals(o.timestamp)
                && Internal.equals(feedId, o.feedId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + userId.hashCode();
            result = result * 37 + timestamp.hashCode();
            // A null feedId adds 0 at this step. The result is cached in hashCode, and a stored 0
            // means it has not been computed.
            result = result * 37 + (feedId != null ? feedId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and replace turns the first two characters into the class
        // prefix. With userId=7, timestamp=100 and a null feedId, the result is
        // GetUserPageFeedListRequest{userId=7, timestamp=100}.
        builder.append(", userId=");
        builder.append(userId);
        builder.append(", timestamp=");
        builder.append(timestamp);
        if (feedId != null) {
            builder.append(", feedId=");
            builder.append(feedId);
        }
        return builder.replace(0, 2, "GetUserPageFeedListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // The byte count comes from encodedSize, and the bytes are produced by encode in the
        // adapter below.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetUserPageFeedListRequest, Builder> {
        public Long userId;

        public Long timestamp;

        public String feedId;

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
        public GetUserPageFeedListRequest build() {
            // Both required fields are checked together, so one exception names every missing
            // field. For example, setting only userId fails and names timestamp.
            if (userId == null
                    || timestamp == null) {
                throw Internal.missingRequiredFields(userId, "userId",
                        timestamp, "timestamp");
            }
            return new GetUserPageFeedListRequest(userId, timestamp, feedId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUserPageFeedListRequest extends ProtoAdapter<GetUserPageFeedListRequest> {
        public ProtoAdapter_GetUserPageFeedListRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserPageFeedListRequest.class);
        }

        @Override
        public int encodedSize(GetUserPageFeedListRequest value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.feedId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserPageFeedListRequest value) throws IOException {
            // Writes tags in ascending order and skips a null feedId. Unknown fields kept from
            // decoding are written last.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.feedId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserPageFeedListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // beginMessage sets the bounds of this message, nextTag returns -1 at their end, and
            // the token goes back to endMessage before build.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears more than once, each set call overwrites the earlier value,
                    // so the last occurrence wins.
                    case 1: builder.setUserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setFeedId(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with its wire encoding and kept as an
                        // unknown field, so re-encoding preserves it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws here when tag 1 or 2 was missing, so decode never returns a request without
            // them.
            return builder.build();
        }

        @Override
        public GetUserPageFeedListRequest redact(GetUserPageFeedListRequest value) {
            // Only unknown fields are dropped; userId, timestamp and feedId pass through
            // unchanged. build repeats the required-field check on the copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
