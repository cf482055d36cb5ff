/*
 * Carries a request for one video feed entry as a Wire protobuf message. The caller id and feed id
 * are required, while a focus flag, an owner id and a nested Location are optional. Callers fill
 * the Builder, whose build() rejects a missing userId or feedId, then call toByteArray() to encode
 * through ADAPTER. The adapter's decode path runs the same builder, so incoming bytes without tag
 * 1 or tag 2 also fail. Unrecognised tags are kept as unknown fields, carried through
 * newBuilder(), and included in equality, hashing and re-encoding.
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

public final class GetVideoFeedInfoRequest extends Message<GetVideoFeedInfoRequest, GetVideoFeedInfoRequest.Builder> {
    /**
     * Shared codec for every instance; the constructor hands it to Message, and toByteArray()
     * encodes through it.
     */
    public static final ProtoAdapter<GetVideoFeedInfoRequest> ADAPTER = new ProtoAdapter_GetVideoFeedInfoRequest();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_FEEDID = "";

    /**
     * Proto default for the optional flag; the field itself stays null when tag 3 is absent, so
     * readers must substitute this value themselves.
     */
    public static final Boolean DEFAULT_ISONLYFOCUS = false;

    public static final Long DEFAULT_FEEDOWNERID = 0L;

    /**
     * Encoded as an unsigned varint under tag 1 but held in a signed Long, so values above
     * Long.MAX_VALUE come back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long userId;    //zuid

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String feedId;    //视频id

    /**
     * Optional: null means tag 3 was absent, and encoding then writes no bytes for it.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isOnlyFocus;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long feedOwnerId;

    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.Feeds.Location#ADAPTER"
    )
    public final Location location;

    /**
     * Convenience form with no unknown fields; neither constructor checks the required fields,
     * which only Builder.build() enforces.
     */
    public GetVideoFeedInfoRequest(Long userId, String feedId, Boolean isOnlyFocus, Long feedOwnerId, Location location) {
        this(userId, feedId, isOnlyFocus, feedOwnerId, location, ByteString.EMPTY);
    }

    public GetVideoFeedInfoRequest(Long userId, String feedId, Boolean isOnlyFocus, Long feedOwnerId, Location location, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.feedId = feedId;
        this.isOnlyFocus = isOnlyFocus;
        this.feedOwnerId = feedOwnerId;
        this.location = location;
    }

    /**
     * Copies every field plus the unknown fields into a fresh builder, so an edited copy still
     * re-encodes tags this class does not recognise, and the original message is left unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.feedId = feedId;
        builder.isOnlyFocus = isOnlyFocus;
        builder.feedOwnerId = feedOwnerId;
        builder.location = location;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetVideoFeedInfoRequest)) return false;
        GetVideoFeedInfoRequest o = (GetVideoFeedInfoRequest) other;
        // Dereferences userId and feedId directly, relying on the non-null values build()
        // guarantees; the optional fields go through Internal.equals, which treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && this.userId.equals(o.userId)
                && this.feedId.equals(o.feedId)
                && Internal.equals(this.isOnlyFocus, o.isOnlyFocus)
                && Internal.equals(this.feedOwnerId, o.feedOwnerId)
                && Internal.equals(this.location, o.location);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that really is 0 is recomputed on each call. Fields fold in as result*37 +
        // fieldHash, with nulls adding 0, so for unknown-field hash U, userId hash a and feedId
        // hash b the first steps give (U*37 + a)*37 + b.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.userId.hashCode();
            result = result * 37 + this.feedId.hashCode();
            result = result * 37 + (isOnlyFocus != null ? isOnlyFocus.hashCode() : 0);
            result = result * 37 + (feedOwnerId != null ? feedOwnerId.hashCode() : 0);
            result = result * 37 + (location != null ? location.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", " and the final replace swaps the first two characters for the
        // class name, so userId=5 and feedId "x" with nothing else give
        // GetVideoFeedInfoRequest{userId=5, feedId=x}.
        StringBuilder builder = new StringBuilder();
        builder.append(", userId=");
        builder.append(userId);
        builder.append(", feedId=");
        builder.append(feedId);
        if (isOnlyFocus != null) {
            builder.append(", isOnlyFocus=");
            builder.append(isOnlyFocus);
        }
        if (feedOwnerId != null) {
            builder.append(", feedOwnerId=");
            builder.append(feedOwnerId);
        }
        if (location != null) {
            builder.append(", location=");
            builder.append(location);
        }
        return builder.replace(0, 2, "GetVideoFeedInfoRequest{").append('}').toString();
    }

    /**
     * Delegates to ADAPTER.encode, which writes tags 1 to 5 in order and then the stored unknown
     * fields.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable holder with no checks of its own; fields can be set directly or through the chaining
     * setters, and only build() enforces the required pair.
     */
    public static final class Builder extends Message.Builder<GetVideoFeedInfoRequest, Builder> {
        public Long userId;

        public String feedId;

        public Boolean isOnlyFocus;

        public Long feedOwnerId;

        public Location location;

        public Builder() {
        }

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setFeedId(String feedId) {
            this.feedId = feedId;
            return this;
        }

        public Builder setIsOnlyFocus(Boolean isOnlyFocus) {
            this.isOnlyFocus = isOnlyFocus;
            return this;
        }

        public Builder setFeedOwnerId(Long feedOwnerId) {
            this.feedOwnerId = feedOwnerId;
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        @Override
        public GetVideoFeedInfoRequest build() {
            // Rejects a missing required field before construction; the exception names each null
            // field among those passed, so a builder with only feedId set reports userId.
            if (userId == null || feedId == null) {
                throw Internal.missingRequiredFields(userId, "userId", feedId, "feedId");
            }
            return new GetVideoFeedInfoRequest(userId, feedId, isOnlyFocus, feedOwnerId, location, super.buildUnknownFields());
        }
    }

    /**
     * Declared LENGTH_DELIMITED, the wire type used for any embedded message.
     */
    private static final class ProtoAdapter_GetVideoFeedInfoRequest extends ProtoAdapter<GetVideoFeedInfoRequest> {
        ProtoAdapter_GetVideoFeedInfoRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVideoFeedInfoRequest.class);
        }

        @Override
        public int encodedSize(GetVideoFeedInfoRequest value) {
            // Must stay in step with encode(): each term sizes the same tag and value that
            // encode() writes, and encodedSizeWithTag gives 0 for null, so absent optional fields
            // add nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feedId)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isOnlyFocus)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.feedOwnerId)
                    + Location.ADAPTER.encodedSizeWithTag(5, value.location)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetVideoFeedInfoRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feedId);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isOnlyFocus);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.feedOwnerId);
            Location.ADAPTER.encodeWithTag(writer, 5, value.location);
            // Unknown fields go after the known ones, so an unrecognised tag read early may be
            // written after higher-numbered known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetVideoFeedInfoRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so that nextTag() returns -1 at this
            // message's end rather than at the end of an enclosing stream.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A tag repeated in the input overwrites the earlier value; this also
                        // holds for location at tag 5.
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setIsOnlyFocus(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.setFeedOwnerId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setLocation(Location.ADAPTER.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 5 are read with the raw adapter for their wire type
                        // and kept, so re-encoding preserves them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build() throws here if tag 1 or tag 2 never appeared in the input.
            return builder.build();
        }

        @Override
        public GetVideoFeedInfoRequest redact(GetVideoFeedInfoRequest value) {
            Builder builder = value.newBuilder();
            // Only the nested Location is redacted and the unknown fields dropped; the scalar
            // fields pass through unchanged because none is marked redacted.
            if (builder.location != null) builder.location = Location.ADAPTER.redact(builder.location);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
