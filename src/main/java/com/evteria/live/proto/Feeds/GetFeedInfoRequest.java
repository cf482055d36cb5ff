/*
 * Carries a request for a single feed entry: a user id, a feed id, an optional focus-only flag and
 * an optional owner id, plus a Wire ProtoAdapter for the protobuf form. Callers fill a Builder,
 * call build(), and then call toByteArray to get the bytes; the adapter's decode reads bytes back
 * through the same Builder. build() throws when userId or feedId is unset, so both assembling and
 * decoding a request fail early without those two fields. The two optional fields stay null when
 * absent, and they are compared, hashed and printed with null checks.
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

//获取单条动态请求
public final class GetFeedInfoRequest extends Message<GetFeedInfoRequest, GetFeedInfoRequest.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetFeedInfoRequest> ADAPTER = new GetFeedInfoRequestAdapter();

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_FEEDID = "";

    public static final Boolean DEFAULT_ISONLYFOCUS = false;

    public static final Long DEFAULT_FEEDOWNERID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long userId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String feedId;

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

    /**
     * Creates a message that carries no unknown fields.
     */
    public GetFeedInfoRequest(Long userId, String feedId, Boolean isOnlyFocus, Long feedOwnerId) { this(userId, feedId, isOnlyFocus,
                feedOwnerId, ByteString.EMPTY);
    }

    public GetFeedInfoRequest(Long userId, String feedId, Boolean isOnlyFocus, Long feedOwnerId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.feedId = feedId;
        this.isOnlyFocus = isOnlyFocus;
        this.feedOwnerId = feedOwnerId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.feedId = feedId;
        builder.isOnlyFocus = isOnlyFocus;
        builder.feedOwnerId = feedOwnerId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFeedInfoRequest)) return false;
        GetFeedInfoRequest o = (GetFeedInfoRequest) other;
        // userId and feedId are compared directly with equals. The optional fields go through
        // Internal.equals, which accepts null on either side.
        return unknownFields().equals(o.unknownFields())
                && userId.equals(o.userId)
                && feedId.equals(o.feedId)
                && Internal.equals(isOnlyFocus, o.isOnlyFocus)
                && Internal.equals(feedOwnerId, o.feedOwnerId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + userId.hashCode();
            result = result * 37 + feedId.hashCode();
            // An unset optional field adds 0 at its step of the hash.
            result = result * 37 + (isOnlyFocus != null ? isOnlyFocus.hashCode() : 0);
            result = result * 37 + (feedOwnerId != null ? feedOwnerId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", userId=");
        builder.append(userId);
        builder.append(", feedId=");
        builder.append(feedId);
        // Optional fields appear in the text only when set, so an unset flag is not shown as
        // false.
        if (isOnlyFocus != null) {
            builder.append(", isOnlyFocus=");
            builder.append(isOnlyFocus);
        }
        if (feedOwnerId != null) {
            builder.append(", feedOwnerId=");
            builder.append(feedOwnerId);
        }
        return builder.replace(0, 2, "GetFeedInfoRequest{").append('}').toString();
    }

    /**
     * Encodes this message with the shared ADAPTER, using the field order and tags set out in
     * encode below.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetFeedInfoRequest, Builder> {
        public Long userId;

        public String feedId;

        public Boolean isOnlyFocus;

        public Long feedOwnerId;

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

        @Override
        public GetFeedInfoRequest build() {
            // Both required fields are checked here. missingRequiredFields builds an exception
            // that names each null field; for example, with only feedId set it names userId.
            if (userId == null || feedId == null) {
                throw Internal.missingRequiredFields(userId, "userId", feedId, "feedId");
            }
            return new GetFeedInfoRequest(userId, feedId, isOnlyFocus, feedOwnerId, super.buildUnknownFields());
        }
    }

    private static final class GetFeedInfoRequestAdapter extends ProtoAdapter<GetFeedInfoRequest> {
        public GetFeedInfoRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFeedInfoRequest.class);
        }

        @Override
        public int encodedSize(GetFeedInfoRequest value) {
            // The size is the sum of each field's tagged size plus the unknown bytes. It must
            // equal what encode writes for the same value.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feedId)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isOnlyFocus)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.feedOwnerId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFeedInfoRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feedId);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isOnlyFocus);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.feedOwnerId);
            // Unknown fields are appended after the known ones, so tags that were decoded but not
            // recognised survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFeedInfoRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag signals the end of this message with -1. endMessage then needs
            // the token from beginMessage.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setFeedId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setIsOnlyFocus(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.setFeedOwnerId(ProtoAdapter.UINT64.decode(reader)); break;
                    // Unrecognised tags are read with the raw adapter for their wire encoding and
                    // kept, not dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Decoding input that lacks tag 1 or tag 2 throws here, because build() enforces the
            // required fields.
            return builder.build();
        }

        @Override
        public GetFeedInfoRequest redact(GetFeedInfoRequest value) {
            // No field is marked redacted, so redaction only removes the unknown fields. build()
            // still requires userId and feedId.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
