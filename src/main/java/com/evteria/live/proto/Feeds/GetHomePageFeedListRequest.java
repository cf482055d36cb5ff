/*
 * Holds an immutable request with two required unsigned 64-bit values, userId (tag 1) and start
 * (tag 2), and converts it to and from protobuf bytes through the Wire runtime. Builder.build
 * refuses to produce a message while either value is null. The nested adapter's decode fills that
 * same builder and then calls build, so a byte stream lacking either tag fails the same way.
 * Encoding writes tags 1 and 2 and then any unknown fields kept during decoding, so fields this
 * class does not declare survive a decode-encode round trip.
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

public final class GetHomePageFeedListRequest extends Message<GetHomePageFeedListRequest, GetHomePageFeedListRequest.Builder> {
    /**
     * Every instance shares this adapter and passes it to the Message superclass, so toByteArray,
     * decoding and redaction all go through the nested adapter class.
     */
    public static final ProtoAdapter<GetHomePageFeedListRequest> ADAPTER = new ProtoAdapter_GetHomePageFeedListRequest();

    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_START = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Long userId;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2,
            label = WireField.Label.REQUIRED
    )
    public final Long start;

    /**
     * This constructor and the next one make no null check, unlike Builder.build, so callers must
     * supply both values.
     */
    public GetHomePageFeedListRequest(Long userId, Long start) {
        this(userId, start, ByteString.EMPTY);
    }

    public GetHomePageFeedListRequest(Long userId, Long start, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.start = start;
    }

    /**
     * Copies both values and the kept unknown fields into a fresh builder, so a changed copy can
     * be rebuilt without touching this immutable instance; redact relies on this.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.start = start;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields are compared first, then each value with equals, which dereferences userId
     * and start and so expects both to be set.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetHomePageFeedListRequest)) return false;
        GetHomePageFeedListRequest o = (GetHomePageFeedListRequest) other;
        return unknownFields().equals(o.unknownFields())
                && userId.equals(o.userId)
                && start.equals(o.start);
    }

    /**
     * The inherited hashCode field caches the result, with 0 meaning not yet computed. With
     * unknown-field hash h, userId 5 and start 0, the result is (h*37+5)*37+0. A result that
     * happens to be 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + userId.hashCode();
            result = result * 37 + start.hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * Each part begins with ", ", and replace swaps the first two characters for the class name,
     * so ", userId=5, start=0" becomes "GetHomePageFeedListRequest{userId=5, start=0}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", userId=").append(userId);
        builder.append(", start=").append(start);
        return builder.replace(0, 2, "GetHomePageFeedListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetHomePageFeedListRequest, Builder> {
        public Long userId;

        public Long start;

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setStart(Long start) {
            this.start = start;
            return this;
        }

        /**
         * Throws Wire's missing-required-fields exception naming each null value, so a built
         * request always has both values.
         */
        @Override
        public GetHomePageFeedListRequest build() {
            if (userId == null
                    || start == null) {
                throw Internal.missingRequiredFields(userId, "userId",
                        start, "start");
            }
            return new GetHomePageFeedListRequest(userId, start, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetHomePageFeedListRequest extends ProtoAdapter<GetHomePageFeedListRequest> {
        ProtoAdapter_GetHomePageFeedListRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetHomePageFeedListRequest.class);
        }

        /**
         * Must equal the byte count encode writes, because an enclosing message uses it as this
         * message's length prefix.
         */
        @Override
        public int encodedSize(GetHomePageFeedListRequest value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.start)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetHomePageFeedListRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.start);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads fields in any order until nextTag returns -1 at the end of this message, and a
         * repeated tag overwrites the earlier value. Unknown tags are read using the encoding
         * peeked from the wire and are stored on the builder.
         */
        @Override
        public GetHomePageFeedListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setStart(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Neither value is marked redacted, so both are kept and only the unknown fields are
         * dropped.
         */
        @Override
        public GetHomePageFeedListRequest redact(GetHomePageFeedListRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
