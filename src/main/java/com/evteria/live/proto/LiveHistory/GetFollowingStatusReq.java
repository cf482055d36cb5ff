/*
 * Defines a Wire protobuf request message whose userId (tag 1) is required, while offset and limit
 * (tags 2 and 3) are optional unsigned 32-bit values. Callers fill the Builder and call build(),
 * which rejects a missing userId, then serialize the result with toByteArray through the nested
 * adapter. Decoding goes through the same Builder, so bytes lacking tag 1 fail at build() instead
 * of producing a message. Values are read directly from the public final fields.
 */
package com.evteria.live.proto.LiveHistory;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetFollowingStatusReq
        extends Message<GetFollowingStatusReq, GetFollowingStatusReq.Builder> {
    public static final ProtoAdapter<GetFollowingStatusReq> ADAPTER = new ProtoAdapter_GetFollowingStatusReq();

    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_OFFSET = 0;

    public static final Integer DEFAULT_LIMIT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * The REQUIRED label marks tag 1 as mandatory; Builder.build() enforces it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long userId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer offset;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;

    /**
     * Neither constructor checks userId; only build() rejects null, and equals, hashCode and
     * toString in this class assume userId is non-null.
     */
    public GetFollowingStatusReq(Long userId, Integer offset, Integer limit) {
        this(userId, offset, limit, ByteString.EMPTY);
    }

    public GetFollowingStatusReq(Long userId, Integer offset, Integer limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.offset = offset;
        builder.limit = limit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFollowingStatusReq)) return false;
        GetFollowingStatusReq o = (GetFollowingStatusReq) other;
        // userId is dereferenced without a null check, relying on build() having guaranteed it;
        // offset and limit use null-safe comparison.
        return unknownFields().equals(o.unknownFields())
                && userId.equals(o.userId)
                && Internal.equals(offset, o.offset)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class field, with 0 meaning not yet computed, and userId
        // is combined without a null guard.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + userId.hashCode();
            result = result * 37 + (offset != null ? offset.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // userId is always printed, so the builder is never empty and replace(0, 2, ...) always
        // strips a real ", " prefix; for example, userId 7 alone gives
        // "GetFollowingStatusReq{userId=7}".
        builder.append(", userId=").append(userId);
        if (offset != null) builder.append(", offset=").append(offset);
        if (limit != null) builder.append(", limit=").append(limit);
        return builder.replace(0, 2, "GetFollowingStatusReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_GetFollowingStatusReq extends ProtoAdapter<GetFollowingStatusReq> {
        ProtoAdapter_GetFollowingStatusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFollowingStatusReq.class);
        }

        @Override
        public int encodedSize(GetFollowingStatusReq value) {
            // Mirrors encode exactly: userId counts once it is set, while offset and limit add
            // nothing when null.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.offset)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.limit)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFollowingStatusReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.offset);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFollowingStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1. If tag 1 never appears, userId stays null and the
            // build() call below throws instead of returning a request.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setOffset(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setLimit(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognized tags are kept as unknown fields through their raw wire
                        // encoding, so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetFollowingStatusReq redact(GetFollowingStatusReq value) {
            // Keeps userId, offset and limit and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator; userId must be set before build(), while offset and limit may be left
     * null.
     */
    public static final class Builder extends Message.Builder<GetFollowingStatusReq, Builder> {
        public Long userId;

        public Integer offset;

        public Integer limit;

        public Builder() {
        }

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public GetFollowingStatusReq build() {
            // Throws the exception returned by Internal.missingRequiredFields when userId is
            // absent, so neither callers nor decode can obtain a request without it.
            if (userId == null) {
                throw Internal.missingRequiredFields(userId, "userId");
            }
            return new GetFollowingStatusReq(userId, offset, limit, super.buildUnknownFields());
        }
    }
}
